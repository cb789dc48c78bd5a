package ru.zenrara.mobile.retrofit.models

/**
 * The bank of a mortgage request: icon is an SVG, abbreviation its short name.
 */
class Bank(
    val icon: String?,
    val abbreviation: String?
)
