package ru.zenrara.mobile.retrofit.models

/**
 * One flat on a floor plan: the floor plan SVG marks the flat whose id matches and writes area
 * into its label.
 */
class PikFloorPlanArea(
    val id: Int,
    val number: Int,
    val area: String?,
    val status: String?
)
