/*
 * A settlement option as a text and key pair that can be passed between Android components as a
 * Parcelable or a Serializable.
 */
package ru.zenrara.mobile.retrofit.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PikSettlement(
    val text: String = "",
    val key: String = ""
) : Parcelable, Serializable {

    /**
     * Reads text, then key, in the order writeToParcel writes them; the !! makes a null string in
     * the parcel throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The write order here must stay in step with the reading constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PikSettlement> {
        override fun createFromParcel(parcel: Parcel): PikSettlement {
            return PikSettlement(parcel)
        }

        override fun newArray(size: Int): Array<PikSettlement?> {
            return arrayOfNulls(size)
        }
    }

}
