/*
 * Holds a bulk's id with an optional title and settlement date, formats that date for display, and
 * passes itself between Android components as a Parcelable, writing and reading the three strings
 * in one fixed order.
 */
package ru.zenrara.mobile.entities.bulks

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class Bulk(val id: String, val title: String?, val settlement: String?) : Parcelable, Serializable{

    // Turns a "yy-M-dd" settlement date into "<month name> <year>".
    fun getFinalDate():String {

        // Null or empty settlement gives an empty string, so the parse below never sees missing
        // input.
        if(settlement.isNullOrEmpty())
            return ""

        val df = DateTimeFormat.forPattern("yy-M-dd").withLocale(Locale("ru"))


        val monthNames = arrayOf(
                "Январь",
                "Февраль",
                "Март",
                "Апрель",
                "Май",
                "Июнь",
                "Июль",
                "Август",
                "Сентябрь",
                "Октябрь",
                "Ноябрь",
                "Декабрь"
        )

        // Example: "23-4-15" parses to month 4, which is index 3 of monthNames; input that does
        // not match the pattern makes parse throw.
        val k = DateTime.parse(settlement, df)

        return "${monthNames[k.monthOfYear - 1]} ${k.getYear()}"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(settlement)
    }

    class Creator : Parcelable.Creator<Bulk> {
        /**
         * Reads in the order writeToParcel wrote; id must not be null.
         */
        override fun createFromParcel(source: Parcel): Bulk = Bulk(
                source.readString()!!,
                source.readString(),
                source.readString()
        )
        override fun newArray(size: Int): Array<Bulk?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bulk> = Creator()
    }
}
