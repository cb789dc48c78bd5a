/*
 * Pairs agreement text with a key string.
 */
package ru.zenrara.mobile.retrofit.models.post

class PikAgreement(
	val agreement: String,

	val key: String
)
