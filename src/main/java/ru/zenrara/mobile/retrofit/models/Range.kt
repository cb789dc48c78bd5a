package ru.zenrara.mobile.retrofit.models

/**
 * Lowest and highest value the calculator allows for one of its inputs.
 */
class Range(
    var min: Int,
    var max: Int
)
