/*
 * Pairs a URL with an integer status.
 */
package ru.zenrara.mobile.retrofit.models.post

class PaymentForm(
	val url: String,

	val status: Int
)
