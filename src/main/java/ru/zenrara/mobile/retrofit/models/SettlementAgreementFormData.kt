/*
 * Single nullable agreement flag, null by default; @JvmField exposes it without accessors.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementAgreementFormData(
    @JvmField var agreement: Boolean? = null
)
