/*
 * Models one price benefit, a discount or payment option with its amounts and validation flags,
 * that can move between Android components as a Parcel or be Java-serialized. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, so any field added,
 * removed or reordered must change both in step. The four `var` amounts can change after creation,
 * and the text helpers format whatever value they hold at call time.
 */
package ru.zenrara.mobile.retrofit.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.zenrara.mobile.main.utils.JavaUtils

data class PikBenefit(
    val id: Long,
    val guid: String,
    val name: String?,
    val isModal: Boolean? = false,
    val description: String?,
    val discountType: String?,
    val rate: Int?,
    val isMain: Boolean,
    val byRate: Boolean?,
    val slug: String? = "",
    val stickerId: Int,
    val stickerSlug: String,
    val isReplacingStandardPrice: Boolean,
    val mortgage: BenefitMortgage,
    val paymentType: Int,
    var benefitPrice: Int,
    val priceMeter: Int,
    var maxPrice: Int,
    var discount: Int,
    var discountPercent: Int,
    val pricePercent: String?,
    val isFamily: Boolean,
    val disable: Boolean = false,
    val incorrectInitialPayment: Boolean = false,
    val insufficientInitialPayment: Boolean = false,
    val incorrectLoanTerm: Boolean = false,
    val group: String?
) : Parcelable, Serializable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        BenefitMortgage.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Each position written here is matched by the same position in the Parcel constructor; a
     * mismatch shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The constructor reads guid back with `!!`, so it must be written as a real string.
        parcel.writeString(guid)
        parcel.writeString(name)
        // For isModal = null only a 0 is written; for true the writer emits 1 and then 1, and the
        // reader reads the value only after a non-zero flag.
        parcel.writeInt(isModal.takeIf { it != null }?.let { 1 } ?: 0)
        isModal?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(description)
        parcel.writeString(discountType)
        // The flag keeps a real 0 apart from null: rate = 0 writes 1, 0 and reads back as 0, while
        // null writes only 0.
        parcel.writeInt(rate.takeIf { it != null }?.let { 1 } ?: 0)
        rate?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isMain) 1 else 0)
        parcel.writeInt(byRate.takeIf { it != null }?.let { 1 } ?: 0)
        byRate?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(slug)
        parcel.writeInt(stickerId)
        parcel.writeString(stickerSlug)
        parcel.writeInt(if (isReplacingStandardPrice) 1 else 0)
        // The mortgage writes its own fields inline at this point, and BenefitMortgage.CREATOR
        // reads them back at the same position.
        mortgage.writeToParcel(parcel, 0)
        parcel.writeInt(paymentType)
        parcel.writeInt(benefitPrice)
        parcel.writeInt(priceMeter)
        parcel.writeInt(maxPrice)
        parcel.writeInt(discount)
        parcel.writeInt(discountPercent)
        parcel.writeString(pricePercent)
        parcel.writeInt(if (isFamily) 1 else 0)
        parcel.writeInt(if (disable) 1 else 0)
        parcel.writeInt(if (incorrectInitialPayment) 1 else 0)
        parcel.writeInt(if (insufficientInitialPayment) 1 else 0)
        parcel.writeInt(if (incorrectLoanTerm) 1 else 0)
        parcel.writeString(group)
    }

    /**
     * Returns the formatted amount with a space and the ruble sign added, for example
     * ParsingNumber output followed by " ₽".
     */
    fun benefitPrice(): String {
        return JavaUtils.ParsingNumber(benefitPrice) + " ₽"
    }

    fun discountText(): String {
        return JavaUtils.ParsingNumber(discount) + " ₽"
    }

    fun maxPriceText(): String {
        return JavaUtils.ParsingNumber(maxPrice) + " ₽"
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PikBenefit> {
        override fun createFromParcel(parcel: Parcel): PikBenefit = PikBenefit(parcel)
        override fun newArray(size: Int): Array<PikBenefit?> = arrayOfNulls(size)
    }
}
