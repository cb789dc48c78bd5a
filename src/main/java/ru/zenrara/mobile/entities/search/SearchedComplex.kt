/*
 * Holds one search result with an id, name, travel times, metro, address, optional location and
 * premium flag, and lets Android pass it between components through a Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order.
 * Nullable numbers and the location go behind a 1/0 presence marker. equals and hashCode cover the
 * same fourteen fields.
 */
package ru.zenrara.mobile.entities.search

import android.os.Parcel
import android.os.Parcelable
import ru.zenrara.mobile.entities.complex.Location

data class SearchedComplex(
        val id: Long,
        val name: String,
        val time_on_transport: String? = null,
        val time_on_foot: String? = null,
        var timeOnTransport: Int?, //время на транспорте
        var timeOnFoot: Int?,//время пешком
        val metro: String? = "",
        val metroColor: String? = "",
        val addressObjectForShow: String? = "",
        val address: String? = "",
        val timeOnFootInHoursAndMinutes: Pair<Int, Int> = Pair(0, 0),
        val timeOnTransportInHoursAndMinutes: Pair<Int, Int> = Pair(0, 0),
        val locations: Location ? = null,
        val isPremium: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel field for field, or every
     * later value is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
            writeString(time_on_transport)
            writeString(time_on_foot)
            // The presence marker lets a null survive the round trip: a value of 15 writes 1 then
            // 15, while null writes only 0.
            this@SearchedComplex.timeOnTransport?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run { parcel.writeInt(0) }
            this@SearchedComplex.timeOnFoot?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run { parcel.writeInt(0) }
            writeString(metro)
            writeString(metroColor)
            writeString(addressObjectForShow)
            writeString(address)
            // Kotlin's Pair is Serializable, so it is written whole here and cast back to
            // Pair<Int, Int> when read.
            writeSerializable(timeOnFootInHoursAndMinutes)
            writeSerializable(timeOnTransportInHoursAndMinutes)
            // The Location writes its own fields inline after the marker, and Location.CREATOR
            // reads them back from the same position.
            this@SearchedComplex.locations?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: kotlin.run { parcel.writeInt(0) }
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isPremium) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchedComplex) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (time_on_transport != other.time_on_transport) return false
        if (time_on_foot != other.time_on_foot) return false
        if (timeOnTransport != other.timeOnTransport) return false
        if (timeOnFoot != other.timeOnFoot) return false
        if (metro != other.metro) return false
        if (metroColor != other.metroColor) return false
        if (addressObjectForShow != other.addressObjectForShow) return false
        if (address != other.address) return false
        if (timeOnFootInHoursAndMinutes != other.timeOnFootInHoursAndMinutes) return false
        if (timeOnTransportInHoursAndMinutes != other.timeOnTransportInHoursAndMinutes) return false
        if (locations != other.locations) return false
        return isPremium == other.isPremium
    }


    /**
     * Each field folds into the running hash with the factor 31, and a null adds 0. It must stay
     * in step with equals so that equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (time_on_transport?.hashCode() ?: 0)
        result = 31 * result + (time_on_foot?.hashCode() ?: 0)
        result = 31 * result + (timeOnTransport?.hashCode() ?: 0)
        result = 31 * result + (timeOnFoot?.hashCode() ?: 0)
        result = 31 * result + (metro?.hashCode() ?: 0)
        result = 31 * result + (metroColor?.hashCode() ?: 0)
        result = 31 * result + (addressObjectForShow?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + timeOnFootInHoursAndMinutes.hashCode()
        result = 31 * result + timeOnTransportInHoursAndMinutes.hashCode()
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (if (isPremium) 1 else 0)
        return result
    }

    class Creator : Parcelable.Creator<SearchedComplex> {
        override fun createFromParcel(parcel: Parcel): SearchedComplex {
            // Kotlin evaluates these arguments left to right, and that gives the read sequence.
            // The !! on name holds because writeToParcel always writes a non-null name.
            return SearchedComplex(parcel.readLong(), parcel.readString()!!, parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readSerializable() as Pair<Int, Int>, parcel.readSerializable() as Pair<Int, Int>,
                    if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null, parcel.readInt() != 0)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<SearchedComplex?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedComplex> = Creator()
    }
}
