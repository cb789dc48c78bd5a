/*
 * Gathers one settlement's nested opportunity, flat, participants, documents, payment and meters
 * together with its stage, costs and deltas; the last five parameters have defaults, so callers
 * may omit them.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerSettlement(
    val id: String,
    val  opportunity: opportunitySettlement,
    val isAcquiring: Boolean,
    val flat: flatSettlement,
    val participants:ArrayList<participantsSettlement>,
    val coordination: coordinationSettlement,
    val documents:ArrayList<documentsSettlement>,
    val isMainParticipant: Boolean,
    val stage: String,
    val startDate: String,
    val offlineSettlementCost:Int,
    var loading: Boolean,
    val error:String,
    val payment: PaymentForm,
    val priceDelta: Float,
    val areaDelta: Float,
    val cellNumber: String,
    val meters: ArrayList<MetersSettlement>,
    val act: ArrayList<documentsSettlement>? = null,
    val creatingRemarksAvailable: Boolean = false,
    val creatingRemarksDate: String? = null,
    val hadRemarks: Boolean? = null,
    val checkInfo: SettlementCheckInfo? = null
)
