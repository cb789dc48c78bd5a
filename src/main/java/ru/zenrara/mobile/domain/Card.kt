/*
 * Parcels a card with a required type, an optional title and description, and an optional list of
 * CardItem. The list is written as a presence flag, then its size, then each item in order. The
 * Parcel constructor reads back the same sequence and hands each item to CardItem's constructor.
 */
package ru.zenrara.mobile.domain

import android.os.Parcel
import android.os.Parcelable

data class Card(
        val type: String,
        val title: String?,
        val description: String?,
        val cardItemList: List<CardItem>?
) : Parcelable {

    /**
     * type is read with !!, so a parcel that holds null in that slot throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                ArrayList<CardItem>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(CardItem(parcel))
                    }
                }
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        if (cardItemList != null) {
            parcel.writeInt(1)
            parcel.writeInt(cardItemList.size)
            cardItemList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
