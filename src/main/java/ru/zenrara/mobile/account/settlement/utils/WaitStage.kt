/*
 * Waits until the shared settlement state held on EstateCardActivity has finished loading, then
 * opens the screen that matches the current settlement stage. wait starts a 5-second
 * CountDownTimer. When the timer ends, it either starts wait again or hands off to selectPage.
 * selectPage turns the stage string into one activity start or an in-place callback, may clear the
 * stored local stage in AccountSettings, and usually finishes the calling activity. Both methods
 * read EstateCardActivity.bodySettlement and EstateCardActivity.settlement directly and take
 * nothing from the caller's intent.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.AboutPikComfortActivity
import ru.zenrara.mobile.account.settlement.ApproveDocumentsActivity
import ru.zenrara.mobile.account.settlement.CheckBtiActivity
import ru.zenrara.mobile.account.settlement.FinalBtiActivity
import ru.zenrara.mobile.account.settlement.FinalSettlementActivity
import ru.zenrara.mobile.account.settlement.InspectionActivity
import ru.zenrara.mobile.account.settlement.LocationEntranceActivity
import ru.zenrara.mobile.account.settlement.PaySettlementSuccessActivity
import ru.zenrara.mobile.account.settlement.PrepareSettlementActivity
import ru.zenrara.mobile.account.settlement.ResultBtiActivity
import ru.zenrara.mobile.account.settlement.ResultsMeasurementsActivity
import ru.zenrara.mobile.account.settlement.SelectDateTimeActivity
import ru.zenrara.mobile.account.settlement.SignDocumentActivity
import ru.zenrara.mobile.account.settlement.SignDocumentOtherParticipantActivity
import ru.zenrara.mobile.account.settlement.SignatureCompleteActivity
import ru.zenrara.mobile.account.settlement.SignatureOtherParticipantsActivity
import ru.zenrara.mobile.account.settlement.SuccessfulPaymentActivity
import ru.zenrara.mobile.account.settlement.WaitActivity
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity

class WaitStage {

    companion object {
        @JvmStatic
        fun wait(context: Context, activity: Activity, internalNavigation: (() -> Unit)? = null): Intent {
            // Built once per wait call and handed to selectPage, so the stage lookup and the
            // clearing step use the same settings object.
            val accountSettings = AccountSettings(context)
            val intentEmpty = Intent()

            // Через 5 секунд проверяем этап; пока данные загружаются, ждём снова
            object : CountDownTimer(5000, 1000) {
                // Runs after the full 5000 ms. The 1000 ms tick interval does nothing because
                // onTick is empty.
                override fun onFinish() {
                    // Stops the polling chain when the caller is gone, so nothing is started from,
                    // or finished on, a dead activity.
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    // Only an explicit false counts as loaded. A null bodySettlement or a null or
                    // true loading flag goes to the else branch. For example, if bodySettlement
                    // stays null, a new check runs every 5 s until the activity is finishing or
                    // destroyed.
                    if (EstateCardActivity.bodySettlement?.loading == false) {
                        // These five stages are the only ones where settlement is checked before
                        // routing. Every other stage, including a null stage, goes straight to
                        // selectPage.
                        if (EstateCardActivity.bodySettlement?.stage == "startPage"
                            || EstateCardActivity.bodySettlement?.stage == "offlineSettlementPrice" ||
                            EstateCardActivity.bodySettlement?.stage == "offlineSettlementPayment" ||
                            EstateCardActivity.bodySettlement?.stage == "offlineSettlementAppointment" ||
                            EstateCardActivity.bodySettlement?.stage == "offlineSettlementSuccess"
                        ) {
                            // When settlement is 0 for these stages, the caller closes without
                            // starting any screen and without touching the local stage.
                            if (EstateCardActivity.settlement == 0) {
                                activity.finish()
                            } else {
                                selectPage(activity, context, accountSettings, internalNavigation)
                            }
                        } else {
                            selectPage(activity, context, accountSettings, internalNavigation)
                        }
                    } else {
                        // Each retry starts a fresh 5-second timer. Polling stops once loading
                        // is false or the activity is finishing or destroyed.
                        wait(context, activity, internalNavigation)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()

            return intentEmpty
        }

        /**
         * Runs a chain of separate ifs, not else-ifs. Each stage string appears in only one group,
         * so at most one block acts. Three paths return early: in-place navigation on the entrance
         * screen, in-place navigation on the inspection screen, and leaveRemarksAfterCheckup on a
         * PikActivity. These paths skip both the local-stage clearing and activity.finish(). An
         * unknown or null stage starts nothing, but the caller is still finished.
         */
        fun selectPage(activity: Activity, context: Context, accountSettings: AccountSettings, internalNavigation: (() -> Unit)? = null) {
            // Reads the stage once, so every comparison below uses the same value even if
            // bodySettlement is replaced meanwhile.
            val stage = EstateCardActivity.bodySettlement?.stage

            // Загрузите локальный этап, если стадия startPage
            if (stage == "startPage") {
                // Загрузите локальный этап из настроек
                val localStage = accountSettings.getLocalStage()[stage]

                // Проверьте, является ли имя localStage 'ApproveDocuments'
                if (localStage?.name == LocalStages.ApproveDocuments.stageName) {
                    context.startActivity(Intent(context, ApproveDocumentsActivity::class.java))
                } else {
                    context.startActivity(Intent(context, PrepareSettlementActivity::class.java))
                }
            }

            if (stage == "offlineSettlementPrice"
                || stage == "offlineSettlementPayment"
            ) {
                context.startActivity(Intent(context, ResultsMeasurementsActivity::class.java))
            }

            if (stage == "offlineSettlementAppointment") {
                context.startActivity(Intent(context, SelectDateTimeActivity::class.java))
            }

            if (stage == "offlineSettlementSuccess") {
                context.startActivity(Intent(context, PaySettlementSuccessActivity::class.java))
            }

            if (stage == "coordinationSettlementDocs" || stage == "coordinationSettlementDocsWaiting") {
                context.startActivity(Intent(context, ApproveDocumentsActivity::class.java))
            }

            if (stage == "btiRefundApplication" || stage == "btiPayment") {
                context.startActivity(Intent(context, ResultBtiActivity::class.java))
            }

            if (stage == "btiRefundSent") {
                context.startActivity(Intent(context, CheckBtiActivity::class.java))
            }

            if (stage == "deliveryWaiting" || stage == "releaseEdsDocs") {
                context.startActivity(Intent(context, SignatureCompleteActivity::class.java))
            }

            if (stage == "technokadEdsChecking" || stage == "allEdsWaiting" || stage == "allEdsReady") {
                context.startActivity(Intent(context, SignatureOtherParticipantsActivity::class.java))
            }

            if (stage == "beforeInvitation" ||
                stage == "invitationWaiting" ||
                stage == "invitationReceived" ||
                stage == "goToEntrance" ||
                stage == "openDoor" ||
                stage == "codeForOpenDoor" ||
                stage == "goToKeybox"
            ) {
                // When the caller already is the entrance screen and has a callback, that callback
                // moves it to the new sub-stage in place. The return keeps the screen open instead
                // of finishing it. Otherwise a new LocationEntranceActivity is started and the
                // caller is finished at the end.
                if (activity is LocationEntranceActivity && internalNavigation != null) {
                    internalNavigation.invoke()
                    return
                } else {
                    context.startActivity(Intent(context, LocationEntranceActivity::class.java))
                }
            }

            if (stage == "goToStage" ||
                stage == "goToFlat" ||
                stage == "startCheckup" ||
                stage == "openCell" ||
                stage == "openCellConfirmation" ||
                stage == "openCellAssistance" ||
                stage == "closeCell" ||
                stage == "checkup" ||
                stage == "checkCounter"
            ) {
                // This follows the same pattern as the entrance stages, for InspectionActivity and
                // the checkup sub-stages.
                if (activity is InspectionActivity && internalNavigation != null) {
                    internalNavigation.invoke()
                    return
                } else {
                    context.startActivity(Intent(context, InspectionActivity::class.java))
                }
            }

            if (stage == "leaveRemarksAfterCheckup") {
                (activity as? PikActivity)?.let {
                    GetCategory.requestDataAndExecuteSelectRoom(
                        it,
                        { activity.finish() },
                        { activity.finish() }
                    )
                    return
                }
            }

            if (stage == "endCheck" ||
                stage == "waitingDocsAfterCheckup" ||
                stage == "waitingInspectionReport" ||
                stage == "signSettlementDocsWaiting" ||
                stage == "signSettlementDocs" ||
                stage == "signInspectionReport" ||
                stage == "signDocsAfterCheckup"
            ) {
                context.startActivity(Intent(context, SignDocumentActivity::class.java))
            }

            if (stage == "signSettlementDocsByAllCustomers" || stage == "signDocsAfterCheckupByAllCustomers") {
                context.startActivity(Intent(context, SignDocumentOtherParticipantActivity::class.java))
            }

            if (stage == "btiPaymentVerification") {
                context.startActivity(Intent(context, FinalBtiActivity::class.java))
            }

            if (stage == "btiPaymentVerificationSuccess") {
                context.startActivity(Intent(context, SuccessfulPaymentActivity::class.java))
            }

            if (stage == "btiPaymentVerificationWaiting" || stage == "settlementArchiveDocsWaiting") {
                context.startActivity(Intent(context, WaitActivity::class.java))
            }

            if (stage == "aboutPikKomfort") {
                context.startActivity(Intent(context, AboutPikComfortActivity::class.java))
            }

            if (stage == "settlementArchiveDocs") {
                context.startActivity(Intent(context, FinalSettlementActivity::class.java))
            }

            //Удаление локального этапа
            if (!LocalNavigationAvailability.serverStages.contains(stage)) {
                accountSettings.saveLocalStage("", "")
            }

            // Завершите активность вызывающего элемента
            activity.finish()
        }
    }
}
