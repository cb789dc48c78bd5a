/*
 * Holds a flat feature's id and name, which Android can pass through Parcelable using the CREATOR
 * built from Creator, or through Serializable.
 */
package ru.zenrara.mobile.retrofit.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FeatureFlat(val id: String, val name: String) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeatureFlat> = Creator()
    }

    class Creator : Parcelable.Creator<FeatureFlat> {
        override fun createFromParcel(parcel: Parcel): FeatureFlat {
            // Reads the fields in the order writeToParcel wrote them, and a null string throws
            // here.
            return FeatureFlat(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeatureFlat?> {
             return arrayOfNulls(size)
        }

    }
}
