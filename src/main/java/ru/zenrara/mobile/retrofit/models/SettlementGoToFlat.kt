/*
 * Minimal body of opportunity id and stage, both defaulting to null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementGoToFlat(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
