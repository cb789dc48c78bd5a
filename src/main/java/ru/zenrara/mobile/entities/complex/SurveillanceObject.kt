/*
 * Packs one item into a Parcel and rebuilds it. Every field can be null except isActive. Nullable
 * numbers carry an int marker before the value, while strings rely on Parcel accepting null. The
 * Creator must read values in exactly the order writeToParcel writes them, or later fields are
 * misread.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class SurveillanceObject(
    val id: Long? = 0,
    val name: String? = null,
    val port: Int? = 0,
    val cdnLink: String? = null,
    val isActive: Boolean = false,
    val preview: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 marker comes before id. For example, a null id writes only 0, so the reader
        // skips readLong and the next read gets name.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        // Port uses the same marker scheme as id, so a null port is told apart from a written
        // number.
        if (port != null) {
            parcel.writeInt(1)
            parcel.writeInt(port)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cdnLink)
        // The Boolean is stored as an int because this code writes it with writeInt, and the
        // reader turns any non-zero value back into true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(preview)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SurveillanceObject> {
        override fun createFromParcel(parcel: Parcel): SurveillanceObject {
            // Each readInt/readLong pair mirrors a marker and value written by writeToParcel.
            val id = if (parcel.readInt() != 0) parcel.readLong() else null
            val name = parcel.readString()
            val port = if (parcel.readInt() != 0) parcel.readInt() else null
            val cdnLink = parcel.readString()
            val isActive = parcel.readInt() != 0
            val preview = parcel.readString()
            return SurveillanceObject(id, name, port, cdnLink, isActive, preview)
        }

        override fun newArray(size: Int): Array<SurveillanceObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveillanceObject> = Creator()
    }
}
