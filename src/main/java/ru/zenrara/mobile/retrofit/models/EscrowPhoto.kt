/*
 * Describes one photo file by size, guid, id, name, preview and url.
 */
package ru.zenrara.mobile.retrofit.models

class EscrowPhoto(
    var file_size: Int,
    var guid: String,
    var id: Int,
    var name: String,
    var preview: String,
    var url: String
)
