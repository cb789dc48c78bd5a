/*
 * Carries the same two nullable fields as SettlementSignDoc: opportunity id and stage.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSignDocument(
    var opportunityId: String? = null,
    var settlementStage: String? = null
)
