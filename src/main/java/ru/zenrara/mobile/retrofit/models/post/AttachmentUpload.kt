/*
 * Holds one mutable, nullable id string that is null when built without arguments.
 */
package ru.zenrara.mobile.retrofit.models.post

class AttachmentUpload(
    var id: String? = null
)
