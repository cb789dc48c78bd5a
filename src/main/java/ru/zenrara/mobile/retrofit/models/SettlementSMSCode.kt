/*
 * Pairs opportunity id and stage with a SettlementSMSCodeFormPay holding the code.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSMSCode(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SettlementSMSCodeFormPay? = null
) {
}
