/*
 * Carries a complex's id, name and url between Android components by writing them to a Parcel and
 * reading them back.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class ComplexObject(val id: Int = 0, val name: String? = null, val url: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: id, then name, then url. A
     * mismatch would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object {
        @JvmField final
        val CREATOR: Parcelable.Creator<ComplexObject> = object : Parcelable.Creator<ComplexObject> {
            override fun createFromParcel(source: Parcel): ComplexObject =
                    ComplexObject(source.readInt(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<ComplexObject?> = arrayOfNulls(size)
        }
    }
}
