/*
 * Holds one benefit program's mortgage terms and lets them travel between Android components as a
 * Parcel or through Java serialization. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Each nullable Int is written after a 1 or 0 presence flag.
 */
package ru.zenrara.mobile.retrofit.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.zenrara.mobile.main.utils.JavaUtils

data class BenefitMortgage(
    val id: Int,
    val maxPeriod: Int,
    val minPeriod: Int,
    val firstPayment: Int,
    var minMonthFee: Int,
    val pricePercent: String?,
    var maxPrice: Int,
    var minPrice: Int,
    var differenceBetweenPrice: Int,
    val refundFirstPayment: Int?,
    val monthFeeWithoutInterest: Int?,
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeInt(maxPeriod)
        parcel.writeInt(minPeriod)
        parcel.writeInt(firstPayment)
        parcel.writeInt(minMonthFee)
        parcel.writeString(pricePercent)
        parcel.writeInt(maxPrice)
        parcel.writeInt(minPrice)
        parcel.writeInt(differenceBetweenPrice)
        // A 1 flag is followed by the value, while a 0 flag stands alone; for example,
        // refundFirstPayment 500 writes 1 then 500, and null writes only 0.
        if (refundFirstPayment != null) {
            parcel.writeInt(1)
            parcel.writeInt(refundFirstPayment)
        } else {
            parcel.writeInt(0)
        }

        if (monthFeeWithoutInterest != null) {
            parcel.writeInt(1)
            parcel.writeInt(monthFeeWithoutInterest)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BenefitMortgage> {
        /**
         * The reads follow constructor order, which must match writeToParcel; each nullable field
         * reads its flag first and reads a value only when the flag is nonzero.
         */
        override fun createFromParcel(source: Parcel): BenefitMortgage =
            BenefitMortgage(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
            )

        override fun newArray(size: Int): Array<BenefitMortgage?> = arrayOfNulls(size)
    }

    /**
     * The fee is formatted by JavaUtils.ParsingNumber, and a ruble sign is appended after a space.
     */
    fun minMonthFeeText(): String {
        return JavaUtils.ParsingNumber(minMonthFee) + " ₽"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitMortgage> = Creator()
    }
}
