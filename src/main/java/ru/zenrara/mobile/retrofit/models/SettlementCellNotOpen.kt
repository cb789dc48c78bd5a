/*
 * Mutable carrier pairing an opportunity id and stage string with cellNotOpenFormData, all
 * nullable.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCellNotOpen(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: cellNotOpenFormData? = null
) {

}
