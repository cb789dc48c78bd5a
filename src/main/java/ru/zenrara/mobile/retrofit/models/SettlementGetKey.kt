/*
 * Opportunity id and stage pair with no form data; both fields start null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementGetKey(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {

}
