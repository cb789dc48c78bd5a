/*
 * Wraps an optional parent and child ComplexObject and makes the pair Parcelable. Each side is
 * written as a 1 or 0 presence flag, followed when 1 by that object's own parcel data. The
 * constructor reads them back in the same parent-then-child order.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class Location(val parent: ComplexObject? = null, val child: ComplexObject? = null): Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) ComplexObject.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) ComplexObject.CREATOR.createFromParcel(parcel) else null)

    /**
     * With only child set, the parcel holds 0, then 1, then the child's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parent?.let {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, 0)
        } ?: run{
            parcel.writeInt(0)
        }
        child?.let {
            parcel.writeInt(1)
            child.writeToParcel(parcel, 0)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
