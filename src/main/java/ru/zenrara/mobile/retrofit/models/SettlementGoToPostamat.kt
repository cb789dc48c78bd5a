/*
 * Opportunity id and stage holder declared without a class body; both nullable.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementGoToPostamat(
    var opportunityId: String? = null,
    var settlementStage: String? = null
)
