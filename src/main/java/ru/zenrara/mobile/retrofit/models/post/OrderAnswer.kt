/*
 * Carries an order ID, with the payment URL and delivery cost as text.
 */
package ru.zenrara.mobile.retrofit.models.post

class OrderAnswer(
	val order_id: Int,

	val payment_url: String,

	val delivery_cost: String
)
