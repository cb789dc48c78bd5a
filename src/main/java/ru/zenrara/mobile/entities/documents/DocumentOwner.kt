/*
 * Carries an owner name through an Android Parcel by writing the single string and reading it back
 * from the same position.
 */
package ru.zenrara.mobile.entities.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentOwner(
    val name: String
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<DocumentOwner> {
        override fun createFromParcel(parcel: Parcel): DocumentOwner {
            // Throws if a null string was written here, since name is non-null.
            val name = parcel.readString()!!
            return DocumentOwner(name)
        }

        override fun newArray(size: Int): Array<DocumentOwner?> = arrayOfNulls(size)
    }
}
