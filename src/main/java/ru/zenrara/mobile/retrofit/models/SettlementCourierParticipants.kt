/*
 * Wraps SettlementCourierFormData with opportunity id and stage; all three fields default to null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCourierParticipants(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SettlementCourierFormData? = null
) {
}
