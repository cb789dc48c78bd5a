/*
 * Holds one residential complex as it comes from the network, with nested office, image,
 * surveillance and similar-complex records. Gson fills it by matching JSON keys to property names.
 */
package ru.zenrara.mobile.entities.complex

import com.google.gson.annotations.SerializedName

data class ComplexInfoFromNet(val id: String,
                              val guid: String?,
                              val name: String,
                              val address: String,
                              val office: OfficeFromNet?,
                              @SerializedName("developer_url")
                              val developerUrl: String?,
                              val latitude: Double,
                              val longitude: Double,
                              val district: String?,
                              val img: ComplexImageFromNet?,
                              val isPremium: Boolean,
                              val surveillance: SurveillanceFromNet?,
                              val roundedMinPrice: String?,
                              val roundedMaxPrice: String?,
                              val minPrice: String?,
                              val description: String,
                              @SerializedName("description_short")
                              val descriptionShort: String,
                              val similar: List<SimilarComplexFromNet>,
                              @SerializedName("flats_free")
                              val flatsFree: Int = 0,
                              val apartment_count: Int = 0,
                              val commerce_count: Int = 0,
                              val carplace_count: Int = 0,
                              val storehouse_count: Int = 0,
                              val pdfComplex: String?)
