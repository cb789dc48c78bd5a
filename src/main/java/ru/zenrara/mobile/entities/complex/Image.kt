/*
 * Carries three image address strings plus an optional DesktopMobileEntity filter and an optional
 * carousel list, and makes them Parcelable. writeToParcel and the Parcel constructor must keep the
 * same order: three strings, then a presence flag and the filter, then a presence flag, the size
 * and the carousel items.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val retina: String? = "", 
    val main: String? = "", 
    val mainMobile: String? = "", 
    val filter: DesktopMobileEntity? = null, 
    val carousel: List<DesktopMobileEntity>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) DesktopMobileEntity.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The size is read before any items, so an empty carousel is written as flag 1 and
            // size 0 and reads back as an empty list, not null.
            val size = parcel.readInt()
            MutableList(size) { DesktopMobileEntity.CREATOR.createFromParcel(parcel) }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retina)
        parcel.writeString(main)
        parcel.writeString(mainMobile)
        // A 1 or 0 flag before each nullable object tells the reader whether to call CREATOR, and
        // dropping it would shift every later read.
        filter?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        carousel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
