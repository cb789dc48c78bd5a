/*
 * Holds a metro station whose line is a nested MetroLine, and is made Parcelable by hand. The
 * fields go in the order id, then name, then line. Each nullable non-string field is preceded by
 * an int flag, 1 when present and 0 when null, which createFromParcel checks before reading the
 * field.
 */
package ru.zenrara.mobile.entities.strapi

import android.os.Parcel
import android.os.Parcelable

data class Metro(
    val id: Long?,
    val name: String?,
    val line: MetroLine?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        // The line is written inline as its own fields rather than as a separate parcelable, so a
        // null line costs only the 0 flag.
        if (line != null) {
            parcel.writeInt(1)
            line.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metro> {
        override fun createFromParcel(parcel: Parcel): Metro {
            return Metro(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run {
                    // This reads the nested fields in place, in the order MetroLine.writeToParcel
                    // wrote them.
                    MetroLine.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Metro?> {
            return arrayOfNulls(size)
        }
    }
}
