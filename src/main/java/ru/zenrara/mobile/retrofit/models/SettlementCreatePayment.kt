/*
 * Carries only an opportunity id and stage string, both nullable and initially null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCreatePayment(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
