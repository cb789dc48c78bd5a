/*
 * Like SettlementBTI without form data: only the opportunity and settlement stage strings.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementBTICheck(@JvmField var opportunityId: String? = null, @JvmField var settlementStage: String? = null)
