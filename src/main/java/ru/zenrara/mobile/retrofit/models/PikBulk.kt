/*
 * Holds one building's data (areas, flat counts, progress and status) and makes it Parcelable.
 * writeToParcel writes the fields in declaration order. Each nullable number and the progress
 * object get a 1 or 0 presence flag in front, while strings go in directly. The Parcel constructor
 * reads them back in that same order, so the two must always change together. CREATOR hands that
 * constructor to the framework.
 */
package ru.zenrara.mobile.retrofit.models

import android.os.Parcel
import android.os.Parcelable

data class PikBulk(val id: Int?,
                   val name: String?,
                   val title: String?,
                   val description: String?,
                   val type_id: String?,
                   val floors: Int?,
                   val progress: PikProgress?,
                   val min_area: Double?,
                   val max_area: Double?,
                   val sum_area: Double?,
                   val flats_free: Int?,
                   val flats_reserved: Int?,
                   val flats_all: Int?,
                   val settlementStatus: String,
                   val settlement_date: String?,
                   val address: String,
                   val building_status: Int) : Parcelable {
    /**
     * Each flag read decides whether a value follows. For id = 5 the parcel holds 1 then 5, but
     * for a null id it holds only 0, and the next read moves on to name. settlementStatus and
     * address are asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) PikProgress.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt())

    override fun toString(): String {
        return "PikBulk(name='$name', description='$description', floors=$floors, progress=$progress)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // let yields Unit from writeInt, which is non-null, so the elvis branch writes 0 only
            // when the field itself is null.
            id?.let { writeInt(1); writeInt(it) }?: writeInt(0)
            writeString(name)
            writeString(title)
            writeString(description)
            writeString(type_id)
            floors?.let { writeInt(1); writeInt(it) }?: writeInt(0)
            // progress writes itself inline after the flag and is read back through
            // PikProgress.CREATOR.
            progress?.let { writeInt(1); it.writeToParcel(this, 0) }?: writeInt(0)
            min_area?.let { writeInt(1); writeDouble(it) }?: writeInt(0)
            max_area?.let { writeInt(1); writeDouble(it) }?: writeInt(0)
            sum_area?.let { writeInt(1); writeDouble(it) }?: writeInt(0)
            flats_free?.let { writeInt(1); writeInt(it) }?: writeInt(0)
            flats_reserved?.let { writeInt(1); writeInt(it) }?: writeInt(0)
            flats_all?.let { writeInt(1); writeInt(it) }?: writeInt(0)
            writeString(settlementStatus)
            writeString(settlement_date)
            writeString(address)
            writeInt(building_status)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PikBulk> {
            override fun createFromParcel(parcel: Parcel): PikBulk =
                PikBulk(parcel)
            override fun newArray(size: Int): Array<PikBulk?> =
                arrayOfNulls(size)
        }
    }
}
