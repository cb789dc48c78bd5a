/*
 * Packs an optional price, a map of named MinMax ranges and an optional Count into a Parcel,
 * writing a 1 or 0 presence flag before each and delegating to each nested type's own parcel
 * methods. createFromParcel must read the flags and nested values in exactly the write order, or
 * every later field would be read from the wrong position.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val price: Price? = null,
    val area: Map<String, MinMax>? = null,
    val count: Count? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        price?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)

        area?.let {
            writeInt(1)
            // The map is written as its size followed by key and value pairs, so an empty map
            // still gets flag 1 and size 0 and reads back as an empty map, not null.
            writeInt(it.size)
            it.forEach {
                writeString(it.key)
                it.value.writeToParcel(parcel, 0)
            }
        } ?: writeInt(0)

        count?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(
                price = parcel.readInt().let { if (it != 0) Price.createFromParcel(parcel) else null },
                area = parcel.readInt().let {
                    if (it != 0) {
                        var size = parcel.readInt()
                        val map = mutableMapOf<String, MinMax>()

                        // Counts down from the written size; for example, size 2 reads two key and
                        // MinMax pairs.
                        while (size != 0) {
                            map[parcel.readString()!!] = MinMax.createFromParcel(parcel)
                            size--
                        }

                        map
                    } else null
                },
                count = parcel.readInt().let { if (it != 0) Count.CREATOR.createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
