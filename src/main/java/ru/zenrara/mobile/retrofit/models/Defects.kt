/*
 * Holds one defect record whose fields are all nullable, so any may be absent; category and
 * subcategory ids sit beside their names.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

data class Defects(
    @JvmField var attachments: ArrayList<String>? = null,
    @JvmField var paths: ArrayList<String>? = null,
    @JvmField var description: String? = null,
    @JvmField var subcategoryId: Int? = null,
    @JvmField var flatRoomId: Int? = null,
    @JvmField var categoryName: String? = null,
    @JvmField var subCategoryName: String? = null,
    @JvmField var categoryId: Int? = null,
    @JvmField var id: Int? = null,
)
