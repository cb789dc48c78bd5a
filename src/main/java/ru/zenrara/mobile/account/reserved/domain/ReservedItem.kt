/*
 * Holds one reservation's property and booking details as mutable fields, and makes them
 * Parcelable so an instance can travel in a Bundle or Intent. writeToParcel flattens the fields in
 * a fixed sequence, and Creator rebuilds an item by reading that same sequence back. The public
 * CREATOR field exposes the Creator to Android. Every change to the fields must be made
 * identically in both places.
 */
package ru.zenrara.mobile.account.reserved.domain

import android.os.Parcel
import android.os.Parcelable

import ru.zenrara.mobile.main.EstateType

class ReservedItem(
    var id: Int,
    var complex: String,
    var type: EstateType,
    var korpus: String,
    var area: String,
    var title: String,
    var floor: Int?,
    var section: Int,
    var price: Int,
    var svg: String?,
    var preview: String?,
    var bookingId: Int,
    var firstPayment: Float?,
    var loanTerm: Int?,
    var status: String,
    var stageId: Int,
    var start: String,
    var end: String,
    var benefitName: String?,
    var benefitId: String?,
    var benefitGroup: String?,
    var isChangeBenefit: Boolean,
    var paymentUrl: String?) : Parcelable {
    /**
     * Returns 0 because no written field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format, and createFromParcel reads positionally. Adding,
     * removing or reordering a field on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(complex)
            // The enum is stored by its constant name and restored with valueOf, which throws if
            // the name no longer matches an EstateType constant.
            writeString(type.name)
            writeString(korpus)
            writeString(area)
            writeString(title)
            // A nullable number is written as a presence flag and then its value. For example,
            // floor 5 writes 1 then 5, and null writes only 0. firstPayment and loanTerm use the
            // same scheme.
            floor?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeInt(section)
            writeInt(price)
            writeString(svg)
            writeString(preview)
            writeInt(bookingId)
            firstPayment?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)
            loanTerm?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(status)
            writeInt(stageId)
            writeString(start)
            writeString(end)
            writeString(benefitName)
            writeString(benefitId)
            writeString(benefitGroup)
            // The Boolean goes over as 1 or 0, and the read side treats any nonzero value as true.
            writeInt(if (isChangeBenefit) 1 else 0)
            writeString(paymentUrl)
        }
    }

    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them. The !!
     * reads match the fields that are non-null in the constructor.
     */
    class Creator : Parcelable.Creator<ReservedItem> {
        override fun createFromParcel(parcel: Parcel): ReservedItem {
            return ReservedItem(
                parcel.readInt(),
                parcel.readString()!!,
                EstateType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Allocates the typed array Android uses when unparcelling lists of items.
         */
        override fun newArray(size: Int): Array<ReservedItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservedItem> = Creator()
    }
}
