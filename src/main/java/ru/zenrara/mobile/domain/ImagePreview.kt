/*
 * Holds an optional desktop visual and an optional mobile visual and carries them through an
 * Android Parcel. writeToParcel writes a presence int before each visual, desktop first, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class ImagePreview(
    val desktop: Visual?,
    val mobile: Visual?
) : Parcelable {
    // Each visual is preceded by a presence flag: 1 when written, 0 for null
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) Visual.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Visual.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not forwarded; each nested Visual gets 0, which Visual's own
     * writeToParcel does not read anyway.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (desktop != null) {
            parcel.writeInt(1)
            desktop.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (mobile != null) {
            parcel.writeInt(1)
            mobile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Android uses this creator to rebuild previews; newArray returns an array of nulls of the
     * given size.
     */
    companion object CREATOR : Parcelable.Creator<ImagePreview> {
        override fun createFromParcel(parcel: Parcel): ImagePreview {
            return ImagePreview(parcel)
        }

        override fun newArray(size: Int): Array<ImagePreview?> {
            return arrayOfNulls(size)
        }
    }

}
