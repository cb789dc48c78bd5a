/*
 * Groups optional payment-form fields; all nine are nullable and default to null, so an instance
 * can be built with any subset set, and PikBookingFormPay carries it as formData.
 */
package ru.zenrara.mobile.retrofit.models

import org.json.JSONArray
import org.json.JSONObject

class PikBookingFP(
		@JvmField var acquiring: Boolean? = null,
		@JvmField var accreditive: PikAccreditive? = null,
		@JvmField var mortgage: PikMortgage? = null,
		@JvmField var mortgageConfirmation: JSONObject? = null,
		@JvmField var courier: JSONArray? = null,
		@JvmField var deliveryOneAddress: Boolean? = null,
		@JvmField var installment: InstallmentObj? = null,
		@JvmField var installmentPayment: Int? = null,
		@JvmField var installmentFirstPaymentType: InstallmentFirstPaymentTypeObj? = null
)
