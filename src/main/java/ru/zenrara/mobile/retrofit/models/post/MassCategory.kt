/*
 * Pairs one room ID with a list of inspection categories.
 */
package ru.zenrara.mobile.retrofit.models.post

class MassCategory(
	val roomID: Int,
	val category: ArrayList<InspectionCategory>
)
