/*
 * Network-side shape: a closed flag and a list of items that can be null.
 */
package ru.zenrara.mobile.entities.complex

data class SurveillanceFromNet(
    val closed: Boolean,
    val list: ArrayList<SurveillanceItemFromNet>?
)
