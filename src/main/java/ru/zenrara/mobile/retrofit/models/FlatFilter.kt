/*
 * Holds a flat search filter's choices and turns its multi-valued selections into comma-joined
 * strings, with null when nothing is chosen. Ranges use FromToMinMax with zeroed defaults, and the
 * other fields default to empty lists, nulls or preset comma-joined id strings.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable
import java.util.TreeSet
import ru.zenrara.mobile.entities.bulks.Bulk
import ru.zenrara.mobile.flats.FinishType

/**
 * Selected lists such as selectedBulk and selectedFeatureFlat sit beside full option lists such as
 * bulksList and listFeatureFlat, and only the selected ones feed the string helpers.
 */
data class FlatFilter(
    val id: Long = 0,
    val filterDescription: String = "",
    val blockIds: String = "",
    val location: String = "2,3",
    val typeId: String = "1,2",
    val currentBenefit: String? = null,
    var price: FromToMinMax<Long> = FromToMinMax(0L, 0L, 0L, 0L),
    var area: FromToMinMax<Int> = FromToMinMax(0, 0, 0, 0),
    var floor: FromToMinMax<Int> = FromToMinMax(0, 0, 0, 0),
    var kitchen: FromToMinMax<Int>? = null,
    var areaLiving: FromToMinMax<Int>? = null,
    var selectedBulk: ArrayList<Bulk> = arrayListOf(),
    val bulksList: ArrayList<Bulk> = arrayListOf(),
    val countOfRooms: TreeSet<String> = sortedSetOf(),
    val settlements: ArrayList<PikSettlement> = arrayListOf(),
    var selectedSettlement: PikSettlement = PikSettlement("", ""),
    var finishing: FinishType = FinishType.ALL,
    var finishId: Int? = null,
    var ready: Boolean = false,
    var new: Boolean = false,
    var status: String? = null,
    var notFirstFloor: Int? = null,
    var notLastFloor: Int? = null,
    var selectedFeatureFlat: ArrayList<FeatureFlat> = arrayListOf(),
    val listFeatureFlat: ArrayList<FeatureFlat> = arrayListOf(),
    val additionally: String? = null,
    val parkingType: Int? = null,
    val hasStoreHouse: Int? = null,
    val timeOnFoot: Int? = null,
    val timeByTransport: Int? = null,
    val projectsIds: String? = null,
    val districtsId: String? = null,
    var count: Int? = 0
): Serializable {

    /**
     * countOfRooms is a TreeSet, so output follows sorted string order, e.g. {"3","1"} gives
     * "1,3"; an empty set gives null rather than "".
     */
    fun selectedTypeOfFlatsToString(): String? {
        return countOfRooms.takeIf { it.isNotEmpty() }?.joinToString(",")
    }

    fun selectedFeatureFlatToString(): String? {
        // Joins only the feature ids in list order; an empty selection gives null.
        return selectedFeatureFlat.takeIf { it.isNotEmpty() }?.joinToString(",") { it.id }
    }

    // A first bulk with id "-1" means no particular bulk is selected
    fun selectedBulksToString(): String? {
        // Only the first entry is checked for "-1"; bulks with ids "4" and "7" give "4,7", and an
        // empty list gives null.
        return if (selectedBulk.isNotEmpty() && selectedBulk.first().id != "-1")
            selectedBulk.joinToString(",") { it.id} else null
    }
}
