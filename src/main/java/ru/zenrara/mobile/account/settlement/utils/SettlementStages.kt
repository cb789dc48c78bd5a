/*
 * Classifies an AnswerSettlement by its stage string and flags, to decide whether it counts as
 * waiting or restricted. isRestrictedStage joins two tests: a not-waiting test that exempts the
 * archive stage, and a test for non-main participants who are past the early stages.
 */
package ru.zenrara.mobile.account.settlement.utils

import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

class SettlementStages {

    private val waitStages = listOf(
        "coordinationSettlementDocsWaiting",
        "deliveryWaiting",
        "allEdsWaiting",
        "invitationWaiting",
        "waitingDocsAfterCheckup",
        "waitingInspectionReport",
        "signSettlementDocsWaiting",
        "btiPaymentVerificationWaiting",
        "settlementArchiveDocsWaiting",
        "coordinationSettlementDocsWaiting",
    )

    /**
     * A settlement is waiting when its loading flag is set or its stage appears in waitStages.
     */
    fun isWaitingState(settlementItem: AnswerSettlement) = settlementItem.loading || waitStages.contains(settlementItem.stage)

    /**
     * This is false for any waiting settlement, and false for settlementArchiveDocs unless
     * creatingRemarksAvailable is true.
     */
    fun isRestrictedStageForTheNotCompletedSettlements(settlementItem: AnswerSettlement) = (
            settlementItem.stage != "settlementArchiveDocs" || settlementItem.creatingRemarksAvailable)
            && isNotWaitingStage(settlementItem)

    fun isNotWaitingStage(settlementItem: AnswerSettlement) = !isWaitingState(settlementItem)

    fun isNotMainParticipantUnavailableSettlement(settlementItem: AnswerSettlement) = !settlementItem.isMainParticipant
            && settlementItem.stage != "settlementReady"
            && settlementItem.stage != "startPage"
            && settlementItem.stage != "offlineSettlementPrice"
            && settlementItem.stage != "offlineSettlementPayment"
            && settlementItem.stage != "offlineSettlementAppointment"
            && settlementItem.stage != "offlineSettlementSuccess"
            && settlementItem.stage != "coordinationSettlementDocs"

    fun isRestrictedStage(settlementItem: AnswerSettlement): Boolean {
        // Example: a main participant at settlementArchiveDocs, not loading and with no remarks
        // allowed, gives false || false, so the stage is not restricted.
        return isRestrictedStageForTheNotCompletedSettlements(settlementItem) || isNotMainParticipantUnavailableSettlement(settlementItem)
    }
}
