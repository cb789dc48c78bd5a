/*
 * Carries two nullable flags and parcels each one as a presence int, followed by a 0/1 value when
 * present, so null, false and true all survive the round trip.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class Auction(val carplace: Boolean? = false, val storehouse: Boolean? = false) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (carplace != null) {
            dest.writeInt(1)
            dest.writeInt(if (carplace) 1 else 0)
        } else
            dest.writeInt(0)

        if (storehouse != null) {
            dest.writeInt(1)
            dest.writeInt(if (storehouse) 1 else 0)
        } else
            dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<Auction> {
        /**
         * A zero marker means null and no value int follows; Kotlin evaluates arguments left to
         * right, so carplace is read before storehouse.
         */
        override fun createFromParcel(source: Parcel): Auction = Auction(
            if (source.readInt() != 0) source.readInt() != 0 else null,
            if (source.readInt() != 0) source.readInt() != 0 else null
        )
        override fun newArray(size: Int): Array<Auction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Auction> = Creator()
    }
}
