/*
 * Holds optional min and max amounts, both 0 by default, and parcels each one as a 1 or 0 presence
 * flag followed by the Long when present, so that a null survives the round trip.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val min: Long? = 0,
    val max: Long? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        min?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)

        max?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Reads back in write order: the min flag and value first, then the max flag and
            // value.
            return Price(
                min = parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                max = parcel.readInt().let { if (it != 0) parcel.readLong() else null }
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
