/*
 * Wraps BTI form data with opportunity and stage strings, all nullable and mutable.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementBTI(@JvmField var opportunityId: String? = null, @JvmField var settlementStage: String? = null, @JvmField var formData: SettlementBTIFormData? = null)
