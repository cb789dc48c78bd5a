/*
 * Holds one benefit entry with nullable fields and lets Android pass it through a Parcel.
 * writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order, so any field
 * change must be made in both places at once.
 */
package ru.zenrara.mobile.entities.benefits

import android.os.Parcel
import android.os.Parcelable

data class Benefit(
	val id: Int? = 0,
	val slug: String? = "",
	val isModal: Boolean? = false,
	val name: String? = "",
	val title: String? = "",
	val description: String? = "",
	val color: String? = "",
	val descriptionFlat: String? = "",
	val nameFlat: String? = "",
	val paymentType: String? = "",
	val sort: String? = "",
	val typeId: Long? = 0,
	val typeUrl: String? = "",
	val updated_at: String? = null

) : Parcelable {

	// Nullable boxed values are preceded by an int flag: 1 if the value follows, 0 if it is null
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (id != null) {
			writeInt(1)
			writeInt(id)
		} else {
			writeInt(0)
		}
		writeString(slug)
		if (isModal != null) {
			writeInt(1)
			// A Boolean is written as the int 1 or 0; the reader turns any nonzero value back into
			// true.
			writeInt(if (isModal) 1 else 0)
		} else {
			writeInt(0)
		}
		writeString(name)
		writeString(title)
		writeString(description)
		writeString(color)
		writeString(descriptionFlat)
		writeString(nameFlat)
		writeString(paymentType)
		writeString(sort)
		if (typeId != null) {
			writeInt(1)
			// The flag is an int, but the value after it is an 8-byte long, so the reader must use
			// readLong here.
			writeLong(typeId)
		} else {
			writeInt(0)
		}
		writeString(typeUrl)
		writeString(updated_at)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Benefit> = object : Parcelable.Creator<Benefit> {
			override fun createFromParcel(parcel: Parcel): Benefit {
				// Arguments are read positionally in write order. For example, id = 5 writes 1
				// then 5 and reads back 5; a null id writes only 0, so the next read is slug.
				return Benefit(
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readLong() else null,
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Benefit?> {
				return arrayOfNulls(size)
			}
		}
	}
}
