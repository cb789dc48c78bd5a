/*
 * Filter parameters as received, where ready is an integer flag that toFlatFilter treats as true
 * only when it equals 1.
 */
package ru.zenrara.mobile.retrofit.models

data class FilterParams(
    val locationIds: List<Int>,
    val blockIds: List<String>? = emptyList(),
    val typeIds: List<String>,
    val priceFrom: Long? = 0,
    val priceTo: Long? = 0,
    val areaFrom: Int? = 0,
    val areaTo: Int? = 0,
    val ready: Int? = 0,
    val settlement: SettlementFromSavedFilters?,
    val currentBenefit: String? = null
)
