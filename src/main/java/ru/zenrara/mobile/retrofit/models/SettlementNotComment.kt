/*
 * Only opportunity id and stage, with no form data, both initially null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementNotComment(
    var opportunityId: String? = null,
    var settlementStage: String? = null
) {
}
