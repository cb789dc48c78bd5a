/*
 * Holds one listing record as a data class and moves it between Android components by hand-written
 * Parcel code. writeToParcel writes every field in one fixed order, and the CREATOR companion
 * reads them back in that same order to rebuild the object. Most nullable non-string fields are
 * written behind an int presence flag (1 present, 0 absent), with the payload following only when
 * the flag is 1. Location, Surveillance, Sticker, Image, Auction and ComplexMetro values are
 * written and read through their own writeToParcel and CREATOR, sharing the same parcel stream.
 * Adding, removing or reordering a field means changing both methods in the same way.
 */
package ru.zenrara.mobile.entities.complex

import android.os.Parcel
import android.os.Parcelable
import ru.zenrara.mobile.entities.strapi.ComplexMetro

/**
 * Every constructor parameter has a default, so Complex() gives id 0, empty or null strings, null
 * nested objects and Pair(0, 0) for both time pairs.
 */
data class Complex(
    val id: Long = 0,
    val url: String? = "",
    val path: String? = "",
    val metro: String? = "",
    val description: String? = "",
    val name: String = "",
    val locations: Location? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val surveillance: Surveillance? = null,
    val sticker: Sticker? = null,
    val image: Image? = null,
    val metroStations: List<ComplexMetro>? = null,
    val timeOnFoot: Int? = 0,
    val timeOnTransport: Int? = 0,
    val timeOnFootInHoursAndMinutes: Pair<Int, Int> = Pair(0, 0),
    val timeOnTransportInHoursAndMinutes: Pair<Int, Int> = Pair(0, 0),
    val titleIntroSlider: String? = "",
    val isPremium: Boolean = false,
    val auction: Auction? = null,
    val count: Long? = 0,
    val priceMin: Int? = 0,
    val minMonthFee: Long? = 0,
    val rentTotalMin: Long? = 0,
    val rentTotalMeterMin: Long? = 0,
    val priceForShow: String? = "",
    val metroColor: String? = null,
    val metroForShow: String? = null,
    val addressObjectForShow: String? = "",
    val imageForShow: String? = "",
    val time_on_foot: Int? = 0,
    val time_on_transport: Int? = 0
) : Parcelable {

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to writeString, which also accepts null, so they need no presence flag.
     * For example, longitude null with latitude 55.7 writes the ints 0 and 1, followed by the
     * double 55.7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeString(path)
        parcel.writeString(metro)
        parcel.writeString(description)
        parcel.writeString(name)
        // The nested object appends its own fields to this same parcel, so its layout must match
        // what Location.CREATOR reads.
        if (locations != null) {
            parcel.writeInt(1)
            locations.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (surveillance != null) {
            parcel.writeInt(1)
            surveillance.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (sticker != null) {
            parcel.writeInt(1)
            sticker.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The list is written as a flag, then its size, then each element in list order. An empty
        // list writes 1 then 0, while null writes only 0. Two stations write 1, 2, then station A
        // and then station B.
        if (metroStations != null) {
            parcel.writeInt(1)
            parcel.writeInt(metroStations.size)
            for (metroItem in metroStations) {
                metroItem.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (timeOnFoot != null) {
            parcel.writeInt(1)
            parcel.writeInt(timeOnFoot)
        } else {
            parcel.writeInt(0)
        }

        if (timeOnTransport != null) {
            parcel.writeInt(1)
            parcel.writeInt(timeOnTransport)
        } else {
            parcel.writeInt(0)
        }
        // Parcel has no Pair writer, so the pairs go through Java serialization, which works
        // because Kotlin's Pair implements Serializable.
        parcel.writeSerializable(timeOnFootInHoursAndMinutes)
        parcel.writeSerializable(timeOnTransportInHoursAndMinutes)
        parcel.writeString(titleIntroSlider)
        // isPremium is non-null, so it is written as 1 or 0 with no presence flag.
        parcel.writeInt(if (isPremium) 1 else 0)

        if (auction != null) {
            parcel.writeInt(1)
            auction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (count != null) {
            parcel.writeInt(1)
            parcel.writeLong(count)
        } else {
            parcel.writeInt(0)
        }

        if (priceMin != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceMin)
        } else {
            parcel.writeInt(0)
        }

        if (minMonthFee != null) {
            parcel.writeInt(1)
            parcel.writeLong(minMonthFee)
        } else {
            parcel.writeInt(0)
        }

        if (rentTotalMin != null) {
            parcel.writeInt(1)
            parcel.writeLong(rentTotalMin)
        } else {
            parcel.writeInt(0)
        }

        if (rentTotalMeterMin != null) {
            parcel.writeInt(1)
            parcel.writeLong(rentTotalMeterMin)
        } else {
            parcel.writeInt(0)
        }
        // These five nullable strings are written directly with no flags, in the order CREATOR
        // reads them.
        parcel.writeString(priceForShow)
        parcel.writeString(metroColor)
        parcel.writeString(metroForShow)
        parcel.writeString(addressObjectForShow)
        parcel.writeString(imageForShow)

        // time_on_foot and time_on_transport are written after the display strings and separately
        // from timeOnFoot and timeOnTransport, each behind its own flag.
        if (time_on_foot != null) {
            parcel.writeInt(1)
            parcel.writeInt(time_on_foot)
        } else {
            parcel.writeInt(0)
        }

        if (time_on_transport != null) {
            parcel.writeInt(1)
            parcel.writeInt(time_on_transport)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<Complex> {
        /**
         * Each read consumes exactly what the matching write produced. A read that is out of
         * order, or a flag that is read but not acted on, shifts every value after it.
         */
        override fun createFromParcel(parcel: Parcel): Complex {
            val id: Long = parcel.readLong()
            val url: String? = parcel.readString()
            val path: String? = parcel.readString()
            val metro: String? = parcel.readString()
            val description: String? = parcel.readString()
            // name is non-null and was written with writeString, so the read is asserted non-null
            // here and passed to the name parameter.
            val title: String = parcel.readString()!!
            val locations: Location? =
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null
            val longitude: Double? = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val latitude: Double? = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val surveillance: Surveillance? =
                if (parcel.readInt() != 0) Surveillance.CREATOR.createFromParcel(parcel) else null
            val sticker: Sticker? = if (parcel.readInt() != 0) Sticker.CREATOR.createFromParcel(parcel) else null
            val image: Image? = if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null
            // The count read after the flag sets the list's capacity and how many ComplexMetro
            // records are read in turn.
            val metroStations: ArrayList<ComplexMetro>? = if (parcel.readInt() != 0) {
                val metroStationsCount: Int = parcel.readInt()
                val list = ArrayList<ComplexMetro>(metroStationsCount)
                repeat(metroStationsCount) {
                    list.add(ComplexMetro.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            val timeOnFoot: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val timeOnTransport: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // readSerializable returns an untyped object, which is cast back to the Pair written
            // by writeSerializable.
            val timeOnFootInHoursAndMinutes: Pair<Int, Int> =
                parcel.readSerializable() as Pair<Int, Int>
            val timeOnTransportInHoursAndMinutes: Pair<Int, Int> =
                parcel.readSerializable() as Pair<Int, Int>

            val titleIntroSlider = parcel.readString()

            // Any non-zero int becomes true, which matches the 1 or 0 written for isPremium.
            val isPremium = parcel.readInt() != 0

            val auction: Auction? = if (parcel.readInt() != 0)
                Auction.CREATOR.createFromParcel(parcel)
            else null

            val count: Long? = if (parcel.readInt() != 0)
                parcel.readLong()
            else null

            val priceMin: Int? = if (parcel.readInt() != 0)
                parcel.readInt()
            else null

            val minMonthFee: Long? = if (parcel.readInt() != 0)
                parcel.readLong()
            else null

            val rentTotalMin: Long? = if (parcel.readInt() != 0)
                parcel.readLong()
            else null

            val rentTotalMeterMin: Long? = if (parcel.readInt() != 0)
                parcel.readLong()
            else null

            val priceForShow: String? = parcel.readString()
            val metroColor: String? = parcel.readString()
            val metroForShow: String? = parcel.readString()
            val addressObjectForShow: String? = parcel.readString()
            val imageForShow: String? = parcel.readString()

            // The last two flagged ints are read at the end, matching their position at the end of
            // writeToParcel.
            val time_on_foot: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val time_on_transport: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // The arguments are positional, so they must stay in the order the constructor
            // declares its parameters.
            return Complex(
                id,
                url,
                path,
                metro,
                description,
                title,
                locations,
                longitude,
                latitude,
                surveillance,
                sticker,
                image,
                metroStations,
                timeOnFoot,
                timeOnTransport,
                timeOnFootInHoursAndMinutes,
                timeOnTransportInHoursAndMinutes,
                titleIntroSlider,
                isPremium,
                auction,
                count,
                priceMin,
                minMonthFee,
                rentTotalMin,
                rentTotalMeterMin,
                priceForShow,
                metroColor,
                metroForShow,
                addressObjectForShow,
                imageForShow,
                time_on_foot,
                time_on_transport
            )
        }

        /**
         * The array is sized by the caller and filled with nulls, to be populated when Parcel
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<Complex?> {
            return arrayOfNulls(size)
        }
    }
}
