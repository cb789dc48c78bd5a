/*
 * Holds two nullable strings, paymentUrl and sbolInvoceId, both null until set.
 */
package ru.zenrara.mobile.retrofit.models.post

class PaymentUrlResponse {

	var paymentUrl: String? = null

	var sbolInvoceId: String? = null
}
