/*
 * Request body in which every field is nullable and defaults to null, so a caller sets only the
 * fields that apply to its action.
 */
package ru.zenrara.mobile.retrofit.models

class FormDataFull(
    @JvmField var action: String? = null,
    @JvmField var skip: Boolean? = null,
    @JvmField var leaveRemarks: Boolean? = null,
    @JvmField var defects: ArrayList<Defects>? = null,
    @JvmField var inspection: Boolean? = null,
    @JvmField var cancel: Boolean? = null,
    @JvmField var agreement: Boolean? = null,
    @JvmField var paymentType: String? = null,
    @JvmField var paid: Boolean? = null,
    @JvmField var meters: ArrayList<Meter>? = null,
    @JvmField var remark: String? = null,
    @JvmField var attachments: ArrayList<Int>? = null,
    @JvmField var comment: String? = null,
    @JvmField val documents: List<ApproveDocument>? = null,
    @JvmField var approve: Boolean? = null,
    @JvmField var isCanceled: Boolean? = null,
    @JvmField var type: String? = null
)
