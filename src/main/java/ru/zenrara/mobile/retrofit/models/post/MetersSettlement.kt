/*
 * Holds one meter's details, with indication mutable and the three tariff readings defaulting to
 * null.
 */
package ru.zenrara.mobile.retrofit.models.post

class MetersSettlement(
	val id: Int,
	val name: String,
	val description: String?,
	val passportName: String,
	var indication: String,
	val type: Int,
	val location: Int,
	val number: String,
	val indicationT1: String? = null,
	val indicationT2: String? = null,
	val indicationT3: String? = null
)
