/*
 * Two nullable strings, opportunity id and stage, and no attached form data.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementHomeEndCheck(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
