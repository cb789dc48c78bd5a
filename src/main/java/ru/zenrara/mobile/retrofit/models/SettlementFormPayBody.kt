/*
 * Unlike its siblings, formData is non-null without default, so callers must supply a
 * SettlementType.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementFormPayBody(
    var opportunityId: String? = null,
    var settlementStage: String? = null,
    var formData: SettlementType
) {
}
