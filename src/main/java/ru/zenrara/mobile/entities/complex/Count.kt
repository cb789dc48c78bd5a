/*
 * Holds free, reserved and total counts, any of which may be null, and passes them through a
 * Parcel with a presence flag before each value so nulls are restored as nulls.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults are 0, not null. A field becomes null only when null is passed in or a 0 flag is
 * read back.
 */
data class Count(val free: Int? = 0, val reserve: Int? = 0, val all: Int? = 0) : Parcelable {
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (free != null) {
            parcel.writeInt(1)
            parcel.writeInt(free)
        } else {
            parcel.writeInt(0)
        }

        if (reserve != null) {
            parcel.writeInt(1)
            parcel.writeInt(reserve)
        } else {
            parcel.writeInt(0)
        }

        if (all != null) {
            parcel.writeInt(1)
            parcel.writeInt(all)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField final
        val CREATOR: Parcelable.Creator<Count> = object : Parcelable.Creator<Count> {
            // Each argument reads its flag first and reads the value only when the flag is
            // non-zero. For example, free=3, reserve=null, all=5 is written as 1,3,0,1,5.
            override fun createFromParcel(source: Parcel): Count = Count(
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null)
            override fun newArray(size: Int): Array<Count?> = arrayOfNulls(size)
        }
    }
}
