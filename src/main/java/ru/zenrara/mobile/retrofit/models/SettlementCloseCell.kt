/*
 * Mutable holder of opportunity id, stage string and CloseCell form data; every field starts null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCloseCell(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: CloseCell? = null
) {

}
