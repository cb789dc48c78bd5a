/*
 * Bundles whether a signature exists, its validation period, a date string ready for display, and
 * an optional Ed.
 */
package ru.zenrara.mobile.account.settlement.model

import ru.zenrara.mobile.account.settlement.utils.SignatureValidationPeriod
import ru.zenrara.mobile.retrofit.models.Ed

data class SignatureInfoModel(
    val haveSignature: Boolean,
    val signatureValidationPeriod: SignatureValidationPeriod,
    val displaySignatureValidDate: String,
    val ed: Ed?,
)
