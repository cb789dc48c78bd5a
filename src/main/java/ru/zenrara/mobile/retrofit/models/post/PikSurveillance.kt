/*
 * Holds a closed flag and an optional list of PikSurveillanceOne entries, parcelled by hand. The
 * layout is closed as 1 or 0, then a 1 or 0 list-presence flag, then the list size and each entry
 * in order. PikBlock embeds these bytes inline, so createFromParcel must read exactly what
 * writeToParcel wrote.
 */
package ru.zenrara.mobile.retrofit.models.post

import android.os.Parcel
import android.os.Parcelable

data class PikSurveillance(val closed: Boolean, val list: ArrayList<PikSurveillanceOne>?) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (closed) 1 else 0)
		// A null list and an empty one stay distinct: null writes flag 0, while an empty list
		// writes flag 1 and size 0.
		if (list != null) {
			dest.writeInt(1)
			dest.writeInt(list.size)
			for (i in list) i.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<PikSurveillance> {
		override fun createFromParcel(parcel: Parcel): PikSurveillance {
			val closed = parcel.readInt() != 0
			val list: ArrayList<PikSurveillanceOne>? = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val list1 = ArrayList<PikSurveillanceOne>(size)
				// Each entry reads its own bytes in sequence, so the entries come back in their
				// written order.
				for (i in 0 until size) list1.add(PikSurveillanceOne.CREATOR.createFromParcel(parcel))
				list1
			} else {
				null
			}
			return PikSurveillance(closed, list)
		}

		override fun newArray(size: Int): Array<PikSurveillance?> {
			return arrayOfNulls(size)
		}
	}
}
