/*
 * Carries a short text and a main text as a Parcelable. Both may be null, and they are written and
 * read back in the same fixed order.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class AboutComplexText(
        val shortText: String?,
        val mainText: String?
) : Parcelable {

    /**
     * The read order must match writeToParcel: shortText first, then mainText.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortText)
        parcel.writeString(mainText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutComplexText> {
        override fun createFromParcel(parcel: Parcel): AboutComplexText {
            return AboutComplexText(parcel)
        }

        override fun newArray(size: Int): Array<AboutComplexText?> {
            return arrayOfNulls(size)
        }
    }
}
