/*
 * Holds a url, a title and a color, each of which may be null, and carries them through an Android
 * Parcel.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class Visual(
    val url: String?,
    val title: String?,
    val color: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The Parcel constructor reads the three strings by position, so reordering either side would
     * swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ImagePreview rebuilds its nested desktop and mobile visuals through this creator.
     */
    companion object CREATOR : Parcelable.Creator<Visual> {
        override fun createFromParcel(parcel: Parcel): Visual {
            return Visual(parcel)
        }

        override fun newArray(size: Int): Array<Visual?> {
            return arrayOfNulls(size)
        }
    }
}
