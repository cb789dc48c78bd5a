/*
 * Holds only a bulk's name, with the same single-field shape as ReservedBlock.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedBulk(
        val name: String
)
