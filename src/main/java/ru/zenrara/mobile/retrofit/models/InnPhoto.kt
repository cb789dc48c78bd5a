/*
 * Describes a file by its size, guid, id, name, preview and url, all of them mutable.
 */
package ru.zenrara.mobile.retrofit.models

class InnPhoto (var file_size: Int, var guid: String, var id: Int, var name: String, var preview: String, var url: String)
