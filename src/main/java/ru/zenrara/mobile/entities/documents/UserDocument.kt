/*
 * Holds one document requested for a task, with its requirement texts and attached document links,
 * and sends it through a Parcel. writeToParcel writes the strings, then the list size, then each
 * DocumentWithUrl through its own writer, and finally the sent flag. createFromParcel must read in
 * that same order, because a Parcel keeps no field names. Nested entries are read with
 * DocumentWithUrl.CREATOR, so changing that class's parcel layout also changes this one.
 */
package ru.zenrara.mobile.entities.documents

import android.os.Parcel
import android.os.Parcelable

data class UserDocument(
    val taskGuid: String,
    val guid: String,
    val title: String,
    val documentRequirements: String?,
    val photoRequirements: String?,
    val documentUrlToPhotoList: List<DocumentWithUrl>,
    val documentIsSent:Boolean = false
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskGuid)//0
        parcel.writeString(guid)//1
        parcel.writeString(title)//2
        parcel.writeString(documentRequirements)//3
        parcel.writeString(photoRequirements)//4
        parcel.writeInt(documentUrlToPhotoList.size)//5
        documentUrlToPhotoList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if(documentIsSent)1 else 0)//6
    }

    companion object CREATOR: Parcelable.Creator<UserDocument> {
        override fun createFromParcel(parcel: Parcel): UserDocument {
            val taskGuid = parcel.readString()!!
            val guid = parcel.readString()!!
            val title = parcel.readString()!!
            val documentRequirements = parcel.readString()
            val photoRequirements = parcel.readString()
            // A count of 2 makes the loop below read two nested records, which leaves the read
            // position at the sent flag.
            val sizeDocumentUrlToPhotoList = parcel.readInt()
            val documentUrlToPhotoList = mutableListOf<DocumentWithUrl>().apply {
                repeat(sizeDocumentUrlToPhotoList){
                    val doc = DocumentWithUrl.CREATOR.createFromParcel(parcel)
                    add(doc)
                }
            }
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            val documentIsSent = parcel.readInt() != 0
            return UserDocument(
                taskGuid = taskGuid,
                guid = guid,
                title = title,
                documentRequirements = documentRequirements,
                photoRequirements = photoRequirements,
                documentUrlToPhotoList,
                documentIsSent = documentIsSent
            )
        }

        override fun newArray(size: Int): Array<UserDocument?> {
            return arrayOfNulls(size)
        }
    }
}
