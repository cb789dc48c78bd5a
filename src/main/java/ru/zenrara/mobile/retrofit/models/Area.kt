/*
 * Groups min-max ranges for total, living and kitchen area, of which only total is required.
 */
package ru.zenrara.mobile.retrofit.models

data class Area(
    val all: MinMaxInt,
    val living: MinMaxInt?,
    val kitchen: MinMaxInt?,
)
