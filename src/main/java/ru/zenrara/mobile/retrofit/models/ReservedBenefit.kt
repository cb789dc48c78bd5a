/*
 * Holds a benefit's identifiers and group; only its name is nullable.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedBenefit(
        val id: String,
        val name: String?, // Может прийти null.
        val sticker_id: String,
        val group: String
)
