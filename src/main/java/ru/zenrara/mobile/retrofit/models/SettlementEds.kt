/*
 * Holds just an opportunity id and stage string, both null until assigned.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementEds(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
