/*
 * Same two nullable fields as SettlementDoorOpen, opportunity id and stage, nothing more.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementDoorOpenStage(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
