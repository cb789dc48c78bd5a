/*
 * Immutable section record pairing a name with an integer number.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedSection(
    val name: String,
    val number: Int
)
