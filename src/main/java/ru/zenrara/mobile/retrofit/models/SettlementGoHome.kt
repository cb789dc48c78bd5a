/*
 * Carries opportunity id and stage, each nullable and settable after construction.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementGoHome(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
