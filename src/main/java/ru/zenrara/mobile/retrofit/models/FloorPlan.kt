/*
 * Holds a floor plan's png and svg sources, both defaulting to empty strings, plus its list of
 * flat areas.
 */
package ru.zenrara.mobile.retrofit.models

data class FloorPlan(
    val png: String = "",
    val svg: String = "",
    var flats: ArrayList<PikFloorPlanArea> = ArrayList()
)
