/*
 * Summary of a similar complex; image, price and year may be null.
 */
package ru.zenrara.mobile.domain

data class SimilarComplex(
    val id: Long,
    val name: String,
    val url: String,
    val img: ComplexImage?,
    val priceForShow: String?,
    val settlementYear: String?,
    val isPremium:Boolean = false
)
