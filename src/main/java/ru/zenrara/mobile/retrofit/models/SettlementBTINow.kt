/*
 * Same opportunity and stage envelope, but its form data is a SettlementSelectFormPay.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementBTINow(@JvmField var opportunityId: String? = null, @JvmField var settlementStage: String? = null, @JvmField var formData: SettlementSelectFormPay? = null)
