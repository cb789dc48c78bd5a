/*
 * Payload for updating a settlement stage; every field is nullable, defaults to null, and is
 * exposed to Java as a plain field.
 */
package ru.zenrara.mobile.retrofit.models

class PutSettlementFull(
        @JvmField
        var opportunityId: String? = null,
        @JvmField
        var settlementStage: String? = null,
        @JvmField
        var back: Boolean? = null,
        @JvmField
        var formData: FormDataFull? = null) {
}
