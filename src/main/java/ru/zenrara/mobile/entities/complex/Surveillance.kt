/*
 * Carries a list of SurveillanceObject items and a closed flag, and packs them into an Android
 * Parcel. The writer stores the item count, then each item's own fields, then the flag as 1 or 0.
 * The Creator reads these values back in that same order.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class Surveillance(
    val list: List<SurveillanceObject>,
    val closed: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (closed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Surveillance> {
        override fun createFromParcel(parcel: Parcel): Surveillance {
            val size = parcel.readInt()
            val list = mutableListOf<SurveillanceObject>()
            // The count written first tells the reader how many items to read. Zero gives an empty
            // list.
            repeat(size) {
                list.add(SurveillanceObject.CREATOR.createFromParcel(parcel))
            }
            // The flag comes after all the items, so it can only be read once the loop has
            // consumed every item.
            val closed = parcel.readInt() != 0

            return Surveillance(list, closed)
        }

        override fun newArray(size: Int): Array<Surveillance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Surveillance> = Creator()
    }
}
