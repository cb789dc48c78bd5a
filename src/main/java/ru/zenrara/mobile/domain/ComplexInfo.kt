/*
 * Holds one housing complex as the app's domain model, which the mapping extension fills from
 * network data. The unit counts default to zero and the live flag defaults to false.
 */
package ru.zenrara.mobile.domain

data class ComplexInfo(
	val id: String,
	val guid: String?,
	val name: String,
	val address: String,
	val office: Office?,
	val developerUrl: String?,
	val latitude: Double,
	val longitude: Double,
	val district: String?,
	val img: ComplexImage?,
	val isPremium: Boolean,
	val roundedMinPrice: String?,
	val roundedMaxPrice: String?,
	val minPrice: String?,
	val description: String,
	val descriptionShort: String?,
	val similar: List<SimilarComplex>,
	val flatsFree: Int = 0,
	val apartmentCount: Int = 0,
	val commerceCount: Int = 0,
	val carplaceCount: Int = 0,
	val storehouseCount: Int = 0,
	val isLive: Boolean = false,
	val pdfComplex: String?
)
