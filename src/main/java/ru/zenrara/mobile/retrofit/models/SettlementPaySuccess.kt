/*
 * Carries just opportunity id and stage, each nullable with null defaults.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementPaySuccess(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
