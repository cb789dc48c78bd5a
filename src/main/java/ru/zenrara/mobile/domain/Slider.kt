/*
 * Holds an optional list of image URLs and carries it through an Android Parcel as a string list.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class Slider(
    val urlList: List<String>?
) : Parcelable {
    /**
     * createStringArrayList gives null when writeStringList was given null, so a null list comes
     * back as null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(urlList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slider> {
        override fun createFromParcel(parcel: Parcel): Slider {
            return Slider(parcel)
        }

        override fun newArray(size: Int): Array<Slider?> {
            return arrayOfNulls(size)
        }
    }
}
