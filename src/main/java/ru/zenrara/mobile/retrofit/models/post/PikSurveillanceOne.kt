/*
 * Camera entry made Parcelable so it can be passed between Android components; url() builds a
 * fixed address in which only port varies.
 */
package ru.zenrara.mobile.retrofit.models.post

import android.os.Parcel
import android.os.Parcelable

data class PikSurveillanceOne(
        val id: Int,
        val name: String,
        val port: Int,
        val cdnLink: String,
        val preview: String
) : Parcelable {

    fun url() = "https://video.cameras.example:$port/cam.jpg"


    /**
     * Field order here must match createFromParcel exactly, or later fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(port)
        parcel.writeString(cdnLink)
        parcel.writeString(preview)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PikSurveillanceOne> {
        /**
         * Each readString result is forced with !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): PikSurveillanceOne {
            return PikSurveillanceOne(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PikSurveillanceOne?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PikSurveillanceOne> = Creator()
    }
}
