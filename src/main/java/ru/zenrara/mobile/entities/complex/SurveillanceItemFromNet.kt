/*
 * Network-side shape of one item, with every field non-null.
 */
package ru.zenrara.mobile.entities.complex

data class SurveillanceItemFromNet(
    val id: Int,
    val name: String,
    val port: Int,
    val cdnLink: String,
    val preview: String
)
