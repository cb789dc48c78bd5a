/*
 * Mutable holder for one photo's size, ids, name, links and category.
 */
package ru.zenrara.mobile.retrofit.models

class PassportPhoto(
    var file_size: Int,
    var guid: String,
    var id: Int,
    var name: String,
    var preview: String,
    var url: String,
    var category: Int)
