/*
 * Pairs a name with an optional settlement string.
 */
package ru.zenrara.mobile.retrofit.models

class Title(
    val name: String,
    val settlement: String?
)
