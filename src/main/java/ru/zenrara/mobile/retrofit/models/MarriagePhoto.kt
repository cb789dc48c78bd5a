/*
 * Mutable photo record whose seven properties are all required and non-null.
 */
package ru.zenrara.mobile.retrofit.models

class MarriagePhoto(
    var file_size: Int,
    var guid: String,
    var id: Int,
    var name: String,
    var preview: String,
    var url: String,
    var category: Int)
