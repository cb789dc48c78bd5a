/*
 * Document requested from a customer, with type info, attached files and a sendToCrm flag
 * defaulting to false.
 */
package ru.zenrara.mobile.retrofit.models

data class TaskDocument(
    val guid: String,
    val sendToCrm: Boolean = false,
    val customerGuid: String,
    val type: String,
    val typeGuid: String,
    val typeDescription: String?,
    val files: List<SavedFile>
)
