/*
 * Pairs opportunity id and stage with inspectionFormData; every field defaults to null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementInspection(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: inspectionFormData? = null
) {
}
