/*
 * Describes a metro line by its name and colour string, and is parcelled by hand both on its own
 * and nested inside Metro. The read order in createFromParcel must match the write order: flag,
 * id, name, color.
 */
package ru.zenrara.mobile.entities.strapi

import android.os.Parcel
import android.os.Parcelable

data class MetroLine(
    val id: Long?,
    val name: String?,
    val color: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 flag tells the reader whether a long follows, because a null Long cannot be
        // written directly.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetroLine> {
        override fun createFromParcel(parcel: Parcel): MetroLine {
            return MetroLine(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetroLine?> {
            return arrayOfNulls(size)
        }
    }
}
