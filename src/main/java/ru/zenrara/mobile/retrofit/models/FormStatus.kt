package ru.zenrara.mobile.retrofit.models

/**
 * Status of a mortgage application: id picks the colours and actions, text is shown as is.
 */
class FormStatus(
    val id: Int?,
    val text: String?
)
