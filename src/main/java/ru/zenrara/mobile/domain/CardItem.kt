/*
 * Parcels a card entry. Its nullable id, preview Visual and Visual list each travel behind an int
 * flag: 1 followed by the value, or 0 alone for null. Strings are written directly, because Parcel
 * records null strings itself. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so changing one without the other shifts every later read.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class CardItem(
        val id: Long?,
        val title: String?,
        val header: String?,
        val description: String?,
        val imagePreview: Visual?,
        val screenRatio: String? = null,
        val visualList: List<Visual>?
) : Parcelable {

    /**
     * The default for screenRatio does not apply here: whatever string was written, null included,
     * is read back.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Visual.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) {
                ArrayList<Visual>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(Visual.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(header)
        parcel.writeString(description)
        if (imagePreview != null) {
            parcel.writeInt(1)
            // The preview is written inline with no length prefix, so Visual's reader must consume
            // exactly what its writer wrote.
            imagePreview.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(screenRatio)
        // A null list writes only 0, while an empty list writes 1 then 0, so the two stay distinct
        // on reading.
        if (visualList != null) {
            parcel.writeInt(1)
            parcel.writeInt(visualList.size)
            visualList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            return CardItem(parcel)
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }
}
