/*
 * Carries an excursion's optional image string through Android parcels, writing and reading that
 * single nullable string.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class Excursion(val image: String?) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(image)
	}

	class Creator : Parcelable.Creator<Excursion> {
		override fun createFromParcel(parcel: Parcel): Excursion {
			return Excursion(parcel.readString())
		}

		override fun newArray(size: Int): Array<Excursion?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks it up.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Excursion> = Creator()
	}
}
