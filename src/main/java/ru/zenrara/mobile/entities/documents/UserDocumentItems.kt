/*
 * Sealed alternatives wrapping either a user's name and id or a UserDocument.
 */
package ru.zenrara.mobile.entities.documents

sealed class UserDocumentItems {
    class User(val name:String, val id:Long):UserDocumentItems()
    class Document(val data: UserDocument):UserDocumentItems()
}
