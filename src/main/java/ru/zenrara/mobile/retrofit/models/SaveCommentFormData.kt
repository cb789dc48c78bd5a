/*
 * Mutable comment form payload; both fields default to null, allowing no-argument construction.
 */
package ru.zenrara.mobile.retrofit.models

class SaveCommentFormData(
    @JvmField var defects: ArrayList<Defects>? = null,
    @JvmField var inspection: Boolean? = null
)
