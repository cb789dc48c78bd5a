/*
 * Immutable reserved flat record; only floor is nullable, and rooms and area stay strings.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedFlat(
    val id: Int,
    val type_id: String,
    val rooms: String,
    val area: String,
    val number_bti: String,
    val number_stage: String,
    val floor: Int?,
    val number: String,
    val price: Int
)
