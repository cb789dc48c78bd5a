/*
 * Serializable range that stores outer limits min and max plus a selected from and to of any
 * comparable type.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

data class FromToMinMax<T : Comparable<T>>(
    val min: T,
    val max: T,
    val from: T,
    val to: T
) : Serializable
