/*
 * Same opportunity and stage envelope, carrying cellFormData as its form data.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCell(@JvmField var opportunityId: String? = null, @JvmField var settlementStage: String? = null, @JvmField var formData: cellFormData? = null)
