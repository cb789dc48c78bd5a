/*
 * Holds an optional minimum and maximum Double and makes them Parcelable. A 1 or 0 flag precedes
 * each value, so a null survives the round trip instead of becoming 0.0.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

/**
 * Both defaults are 0.0, not null, so null appears only when passed in or when a 0 flag is read.
 */
data class MinMax(val min: Double? = 0.toDouble(), val max: Double? = 0.toDouble()) : Parcelable {
    constructor(parcel: Parcel) : this (
        if(parcel.readInt() != 0) parcel.readDouble() else null,
        if(parcel.readInt() != 0) parcel.readDouble() else null
    )

    /**
     * For min = 5.0 and max = null, the parcel holds 1, 5.0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        min?.let {
            parcel.writeInt(1)
            parcel.writeDouble(min)
        } ?: run {
            parcel.writeInt(0)
        }
        max?.let {
            parcel.writeInt(1)
            parcel.writeDouble(max)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinMax> {
        override fun createFromParcel(parcel: Parcel): MinMax {
            return MinMax(parcel)
        }

        override fun newArray(size: Int): Array<MinMax?> {
            return arrayOfNulls(size)
        }
    }
}
