/*
 * Holds an optional name and three optional image references.
 */
package ru.zenrara.mobile.retrofit.models.post

class OpportunityLayout(
	val name: String?,

	val image: String?,

	val png: String?,

	val svg: String?
)
