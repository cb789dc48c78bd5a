/*
 * Immutable pair of Int bounds; nothing here stops min from exceeding max.
 */
package ru.zenrara.mobile.retrofit.models

data class MinMaxInt (
    val min:Int,
    val max: Int
    )
