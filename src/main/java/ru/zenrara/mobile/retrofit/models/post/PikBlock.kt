/*
 * Models a block with an ID, an optional name and optional surveillance data, and makes it
 * Parcelable by hand. writeToParcel writes the ID, then the name, then a 1 or 0 presence flag
 * followed by the surveillance bytes. createFromParcel must read these fields back in exactly that
 * order.
 */
package ru.zenrara.mobile.retrofit.models.post

import android.os.Parcel
import android.os.Parcelable

data class PikBlock(var id: String, var name: String?, val surveillance: PikSurveillance?) : Parcelable {

	fun showLive(): Boolean {
		// The live view needs a list, but an empty list still counts.
		return surveillance != null && !surveillance.closed && surveillance.list != null
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(name)
		if (surveillance != null) {
			// The flag tells the reader whether surveillance bytes follow, since a null can't be
			// written inline.
			dest.writeInt(1)
			surveillance.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<PikBlock> {
		override fun createFromParcel(parcel: Parcel): PikBlock {
			return PikBlock(
					parcel.readString()!!,
					parcel.readString(),
					if (parcel.readInt() != 0) PikSurveillance.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<PikBlock?> {
			return arrayOfNulls(size)
		}
	}
}
