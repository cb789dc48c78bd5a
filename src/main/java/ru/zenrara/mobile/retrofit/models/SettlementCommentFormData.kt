/*
 * Comment form fields: agreement flag, attachment integer list, text and subcategory, each
 * nullable.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCommentFormData(
    var agreement: Boolean? = null,
    var attachments: ArrayList<Int>? = null,
    var comment: String? = null,
    var subcategoryId: Int? = null
) {
}
