/*
 * Pairs opportunity id and stage with SettlementCommentFormData; any field may stay null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementComment(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SettlementCommentFormData? = null
) {
}
