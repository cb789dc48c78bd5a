/*
 * Wraps a named list of Benefit for parcelling. It writes the name, then the list size, then each
 * Benefit's fields one after another; the reader follows the same order.
 */
package ru.zenrara.mobile.entities.benefits

import android.os.Parcel
import android.os.Parcelable

data class Benefits(
	val name: String? = "",
	val data: ArrayList<Benefit>

) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(name)
		writeInt(data.size)
		for (benefit in data) {
			// Each Benefit is written inline with no type marker, so the reader must call
			// Benefit.CREATOR directly.
			benefit.writeToParcel(this, 0)
		}
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Benefits> = object : Parcelable.Creator<Benefits> {
			override fun createFromParcel(parcel: Parcel): Benefits {
				val name = parcel.readString()
				var count = parcel.readInt()
				val list = ArrayList<Benefit>(count)
				// Reads exactly the written count of entries; a count of 0 gives an empty list.
				while (count != 0) {
					list.add(Benefit.CREATOR.createFromParcel(parcel))
					count--
				}
				return Benefits(name, list)
			}

			override fun newArray(size: Int): Array<Benefits?> {
				return arrayOfNulls(size)
			}
		}
	}
}
