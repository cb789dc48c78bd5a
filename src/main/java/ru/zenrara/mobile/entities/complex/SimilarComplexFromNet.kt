/*
 * Holds a similar complex's id, name and url, plus an optional image, price and date strings.
 */
package ru.zenrara.mobile.entities.complex

data class SimilarComplexFromNet(
    val id: Long,
    val name: String,
    val url: String,
    val img: ComplexImageFromNet?,
    val min_price: String?,
    val near_settlement_date: String?
)
