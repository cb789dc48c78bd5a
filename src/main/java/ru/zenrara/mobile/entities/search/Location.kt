/*
 * Pairs an optional parent and child ComplexObject so they can be carried in a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, parent then
 * child.
 */
package ru.zenrara.mobile.entities.search

import android.os.Parcel
import android.os.Parcelable
import ru.zenrara.mobile.entities.complex.ComplexObject

data class Location(val parent: ComplexObject? = null, val child: ComplexObject? = null): Parcelable {

    /**
     * Zero means no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each value is preceded by a flag: 1 if it is present, 0 if it is null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parent != null) {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (child != null) {
            parcel.writeInt(1)
            child.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Location> {
        /**
         * Reads parent then child to mirror the write order; a flag of 0 gives null, and any other
         * flag reads a ComplexObject.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                    if (parcel.readInt() != 0) ComplexObject.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ComplexObject.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
