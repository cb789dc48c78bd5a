/*
 * Immutable office record pairing a Long id with a timezone string.
 */
package ru.zenrara.mobile.retrofit.models

data class Office (
    val id:Long,
    val timezone:String
    )
