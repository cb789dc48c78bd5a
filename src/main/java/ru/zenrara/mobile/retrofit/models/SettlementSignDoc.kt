/*
 * A nullable opportunity id and settlement stage pair, both null by default.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSignDoc(
    var opportunityId: String? = null,
    var settlementStage: String? = null
)
