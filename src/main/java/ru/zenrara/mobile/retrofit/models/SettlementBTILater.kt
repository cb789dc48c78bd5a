/*
 * Pairs opportunity and stage with a later-form object that carries the skip flag.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementBTILater(@JvmField var opportunityId: String? = null, @JvmField var settlementStage: String? = null, @JvmField var formData: SettlementBTILaterFormData? = null)
