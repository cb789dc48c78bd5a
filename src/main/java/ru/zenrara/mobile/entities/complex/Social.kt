/*
 * Plain data holder for contact, schedule, status and hint fields; Gson fills url from the JSON
 * key "URL" and the other fields by their own names.
 */
package ru.zenrara.mobile.entities.complex

import com.google.gson.annotations.SerializedName

data class Social(
    val socialPopup: Boolean,
    val title: String,
    @SerializedName("URL")
    val url: String,
    val day: String?,
    val phone: String?,
    val start: String?,
    val end: String?,
    val open: String?,
    val planOpen: String?,
    val description: String?,
    val progress: String,
    val status: String?,
    val coords: String,
    val discount: Int?,
    val hint: Hint?,
    val others: Boolean?
)
