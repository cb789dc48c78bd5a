/*
 * Non-null file metadata: size, ids, name, preview and url strings.
 */
package ru.zenrara.mobile.retrofit.models

class SnilsPhoto(
    var file_size: Int,
    var guid: String,
    var id: Int,
    var name: String,
    var preview: String,
    var url: String
)
