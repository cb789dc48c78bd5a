/*
 * Bundles five optional parts into one Parcelable value so it can pass through Android parcels.
 * Each field is written as an int presence flag, 1 or 0, followed by that field's own parcel data
 * only when it is present. The Parcel constructor reads the flags and data back in the same order,
 * so the writer and reader must change together.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class ComplexCardData(
    val slider: Slider? = null,
    val text: AboutComplexText? = null,
    val bigCard: Card? = null,
    val mediumCard: Card? = null,
    val excursion: Excursion? = null
) : Parcelable {

    /**
     * Reads fields in declaration order; a flag of zero yields null and reads no further data for
     * that field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Slider.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) AboutComplexText.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Card.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Card.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Excursion.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Write order must match the constructor: slider, text, bigCard, mediumCard, excursion; a null
     * field writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        slider?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }

        text?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }

        bigCard?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }

        mediumCard?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }

        excursion?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android's Parcelable mechanism looks up a static field of that name.
     */
    companion object CREATOR : Parcelable.Creator<ComplexCardData> {
        override fun createFromParcel(parcel: Parcel): ComplexCardData {
            return ComplexCardData(parcel)
        }

        override fun newArray(size: Int): Array<ComplexCardData?> {
            return arrayOfNulls(size)
        }
    }
}
