/*
 * Opportunity id and stage string alone; both mutable and null by default.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementOpenLiftHall(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {

}
