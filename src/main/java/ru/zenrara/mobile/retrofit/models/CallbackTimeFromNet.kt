package ru.zenrara.mobile.retrofit.models

/**
 * Pairs start and end strings, both required and non-null.
 */
data class CallbackTimeFromNet(
    val start: String,
    val end: String
)
