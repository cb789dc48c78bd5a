/*
 * Holds opportunity id, stage and MetersFormData, all mutable and nullable.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementMeters(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: MetersFormData? = null
) {
}
