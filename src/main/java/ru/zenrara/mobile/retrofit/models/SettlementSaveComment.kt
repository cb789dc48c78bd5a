/*
 * Holds opportunity id, stage and SaveCommentFormData, each nullable and null by default.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementSaveComment(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SaveCommentFormData? = null
) {
}
