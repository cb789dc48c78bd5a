/*
 * Parcelable construction-progress snapshot that decides whether its block is shown and formats
 * public_date, which is in seconds, as a Russian day and month. writeToParcel and Creator must
 * keep the same field order, and CREATOR is the static field Android reads to rebuild it.
 */
package ru.zenrara.mobile.retrofit.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * @param percent - Процент строительной готовности
 * @param text - Текущая стадия строительства
 * @param exploitation_date - Дата окончания стройки
 *
 */


data class PikProgress(
        val percent: Double = 0.0,
        val text: String = "",
        val exploitation_date: String = "",
        val public_date: Long = 0L,
        val images: List<String> = emptyList()
) : Parcelable {
    override fun toString(): String {
        return "PikProgress(percent=$percent, text='$text', exp_date='$exploitation_date')"
    }


    /**
     * Hidden when there are no images or the text is one of two final stages; "Дом сдан" stays
     * shown only for 21 days after public_date.
     */
    fun isShowProgress(): Boolean {
        // These match the literal "&nbsp;" entities, so a text with plain spaces will not match.
        if (images.isEmpty() || text == "Оформление&nbsp;в&nbsp;собственность" || text == "Идет&nbsp;заселение") {
            return false
        }
        if (text == "Дом сдан") {
            val now = Calendar.getInstance()
            // public_date is scaled from seconds to ms; 21 days is 1,814,400,000 ms, which still
            // fits in Int, so a date 22 days old (about 1,900,800,000 ms) returns false.
            if (now.timeInMillis - public_date * 1000 > 1000 * 60 * 60 * 24 * 21) {
                return false
            }
        }
        return true

    }

    fun textPublicDate(): String {

        // Reads the seconds as a UTC instant, so near midnight the day can differ from local time;
        // for example, 86400 gives "2 января", with the month in genitive form after the day.
        val time = DateTime(public_date * 1000, DateTimeZone.UTC)
        val day = time.dayOfMonth.toString()
        val month: String = when (time.monthOfYear) {
            1 -> "января"
            2 -> "февраля"
            3 -> "марта"
            4 -> "апреля"
            5 -> "мая"
            6 -> "июня"
            7 -> "июля"
            8 -> "августа"
            9 -> "сентября"
            10 -> "октября"
            11 -> "ноября"
            12 -> "декабря"
            else -> ""
        }
        return "$day $month"

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percent)
        parcel.writeString(text)
        parcel.writeString(exploitation_date)
        parcel.writeLong(public_date)
        parcel.writeStringList(images)
    }

    class Creator : Parcelable.Creator<PikProgress> {
        /**
         * Reads in exactly the order writeToParcel wrote; the !! hold because the strings and list
         * written are never null.
         */
        override fun createFromParcel(parcel: Parcel): PikProgress {
            return PikProgress(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PikProgress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PikProgress> = Creator()
    }
}
