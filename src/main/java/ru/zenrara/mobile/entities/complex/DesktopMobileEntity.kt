/*
 * Pairs a desktop string and a mobile string, either of which may be null, and lets the pair
 * travel through a Parcel.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable

data class DesktopMobileEntity(val desktop: String? = null, val mobile: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desktop)
        parcel.writeString(mobile)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<DesktopMobileEntity> = object : Parcelable.Creator<DesktopMobileEntity> {
            // Reads desktop and then mobile, the same order writeToParcel uses. writeString and
            // readString carry null themselves, so no presence flags are needed here.
            override fun createFromParcel(source: Parcel): DesktopMobileEntity =
                    DesktopMobileEntity(source.readString(), source.readString())
            override fun newArray(size: Int): Array<DesktopMobileEntity?> = arrayOfNulls(size)
        }
    }
}
