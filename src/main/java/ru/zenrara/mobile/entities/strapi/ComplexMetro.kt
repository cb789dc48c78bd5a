/*
 * Holds a metro station with its line name and line colour as plain strings, and is made
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: a presence flag, then id, name, line and lineColor.
 */
package ru.zenrara.mobile.entities.strapi

import android.os.Parcel
import android.os.Parcelable

data class ComplexMetro(
    val id: Long?,
    val name: String?,
    val line: String?,
    val lineColor: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0. A present id is written as 1 followed by the long.
        // On read, any nonzero flag means the long follows.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(line)
        parcel.writeString(lineColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplexMetro> {
        override fun createFromParcel(parcel: Parcel): ComplexMetro {
            return ComplexMetro(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ComplexMetro?> {
            return arrayOfNulls(size)
        }
    }
}
