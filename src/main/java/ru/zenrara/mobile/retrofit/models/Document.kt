package ru.zenrara.mobile.retrofit.models

/**
 * One file of a signature package: name carries the extension, url is where the file is read from.
 */
class Document(
    val name: String,
    val url: String,
    val type: String?,
    val description: String?
)
