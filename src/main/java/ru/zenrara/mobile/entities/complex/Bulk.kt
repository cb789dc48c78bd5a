/*
 * Describes one bulk as received data; Gson binds the JSON key is_new to isNew, other fields bind
 * by their own names, and nested hint, flats, progress and elevator objects map to their own
 * types.
 */
package ru.zenrara.mobile.entities.complex

import com.google.gson.annotations.SerializedName

data class Bulk(val id: Long, val hint: Hint?, val type_id: String,
                val discount: Int,
                val title: String?,
                val finish: Int, val flats_free: Int?, val flats_reserved: Int?,
                val min_price: String?, val settlement: String?, val title_short: String?, val hasNewPrice: Int,
                val flats: List<Flat>?, val progress: Progress, @SerializedName("is_new") val isNew: Boolean?, val status: String,
                val elevator: Elevator?,
                val is_booking: Boolean?) {
}
