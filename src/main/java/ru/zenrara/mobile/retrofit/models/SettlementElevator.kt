/*
 * Opportunity id and stage only; both are mutable and default to null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementElevator(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
