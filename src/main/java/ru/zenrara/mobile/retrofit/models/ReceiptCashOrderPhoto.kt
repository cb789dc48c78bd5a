package ru.zenrara.mobile.retrofit.models

/**
 * Describes an uploaded photo file with its size, identifiers, name, preview and URL.
 */
class ReceiptCashOrderPhoto(
    var file_size: Int,
    var guid: String,
    var id: Int,
    var name: String,
    var preview: String,
    var url: String
)
