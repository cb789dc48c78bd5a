/*
 * Identifies an uploaded file by id; url is optional and defaults to null.
 */
package ru.zenrara.mobile.retrofit.models.post

class FileUpload(val id: Long, val url: String? = null)
