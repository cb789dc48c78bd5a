/*
 * Describes a photo file by size, guid, id, name, preview and url; every field is mutable and
 * non-null.
 */
package ru.zenrara.mobile.retrofit.models

class CreditApplicationPhoto(
	var file_size:Int,
	var guid:String,
	var id:Int,
	var name:String,
	var preview:String,
	var url:String
)
