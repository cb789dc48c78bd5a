/*
 * Holds image variants bound by Gson; the JSON key "100" is not a valid Kotlin name, so it maps to
 * image100, and big nests a BigFromNet.
 */
package ru.zenrara.mobile.entities.complex

import com.google.gson.annotations.SerializedName

data class ComplexImageFromNet(@SerializedName("100") val image100: String,
                               @SerializedName("retina") val retina: String?,
                               @SerializedName("main") val main: String?,
                               val mainMobile: String?,
                               val big: BigFromNet?) {
}
