/*
 * Pairs opportunity id and stage with SettlementAgreementFormData; each field defaults to null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementDoc(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SettlementAgreementFormData? = null
) {
}
