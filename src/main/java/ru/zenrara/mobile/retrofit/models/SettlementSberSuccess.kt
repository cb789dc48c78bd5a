/*
 * Nullable opportunity id, settlement stage and nested pay form, all defaulting to null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSberSuccess(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SettlementSberSuccessFormPay? = null
)
