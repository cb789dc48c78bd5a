package ru.zenrara.mobile.retrofit.models.post

/**
 * The contact-us form as it is sent: every field is filled in step by step by the form's dialogs.
 */
class ContactUsData(
    var name: String? = null,
    var phone: String? = null,
    var from: String? = null,
    var blockName: String? = null,
    var theme: String? = null,
    var category: String? = null,
    var flat: String? = null,
    var content: String? = null,
    var attachments: ArrayList<AttachmentUpload>? = arrayListOf()
)
