/*
 * Two mutable nullable strings, opportunity id and stage, with no form data.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementDoorOpen(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
