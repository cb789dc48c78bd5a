/*
 * Routes a settlement to the screen for its current stage, but only after asking the server
 * whether settlements are blocked. navigate drops repeated taps, may report the ready stage to the
 * server or reset the locally saved stage, then matches the stage string against groups of known
 * values. It passes the matching Intent to openPageSettlement, which fetches the block status and
 * lets checkSettlementBlocked choose between starting the activity and showing BlockedFragment.
 * The only state kept between calls is the time of the last accepted navigate call.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.content.Intent
import android.os.SystemClock

import androidx.fragment.app.FragmentManager

import org.joda.time.format.ISODateTimeFormat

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
import ru.zenrara.mobile.account.settlement.dialogs.BlockedFragment
import ru.zenrara.mobile.entities.strapi.SettlementBlocked
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement
import ru.zenrara.mobile.retrofit.models.post.StartSettlement

/**
 * One instance should serve every tap, since the debounce time lives in this object;
 * accountSettings supplies and resets the locally saved stage.
 */
class SettlementNavigator(private val accountSettings: AccountSettings) {

    /**
     * Elapsed-realtime milliseconds of the last navigate call that passed the debounce. It starts
     * at zero, so the first call gets through once the device has been up for a second.
     */
    private var lastClickTime: Long = 0

    /**
     * The ifs below test distinct stage strings, so a stage opens at most one screen from this
     * chain, and an unlisted stage opens nothing. A screen appears only after the asynchronous
     * block-status request returns.
     */
    fun navigate(activity: PikActivity, fragmentManager: FragmentManager, settlement: AnswerSettlement) {
        // Calls within 1000 ms of the last accepted one are dropped. For example, after a call
        // accepted at 5000, a call at 5600 returns here and one at 6100 goes through.
        // elapsedRealtime does not jump when the wall clock is changed.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()

        // For settlementReady, the stage is sent to the server first, and
        // PrepareSettlementActivity opens only after that request succeeds.
        if (settlement.stage == "settlementReady") {
            openPage(activity, fragmentManager, settlement.opportunity.id.toString())
        } else if (!LocalNavigationAvailability.serverStages.contains(settlement.stage)) {
            // Stages outside LocalNavigationAvailability.serverStages wipe the saved local stage,
            // and this happens before the startPage lookup below.
            accountSettings.saveLocalStage("", "")
        }

        if (settlement.stage == "startPage" || settlement.stage == "offlineSettlementPrice") {
            if (settlement.stage == "startPage") {
                // The saved stage is looked up by the stage of EstateCardActivity.bodySettlement,
                // not by the settlement argument. Only an entry whose name equals the
                // ApproveDocuments stage name leads to ApproveDocumentsActivity. A missing entry
                // makes the == true test false and falls through to PrepareSettlementActivity.
                if (accountSettings.getLocalStage()[EstateCardActivity.bodySettlement?.stage]?.let { it.name == LocalStages.ApproveDocuments.stageName } == true) {
                    openPageSettlement(
                        activity,
                        fragmentManager,
                        Intent(
                            activity,
                            ApproveDocumentsActivity::class.java
                        )
                    )
                } else {
                    openPageSettlement(
                        activity,
                        fragmentManager,
                        Intent(
                            activity,
                            PrepareSettlementActivity::class.java
                        )
                    )
                }
            }else {
                // offlineSettlementPrice always opens the preparation screen, with no saved-stage
                // lookup.
                openPageSettlement(
                    activity,
                    fragmentManager,
                    Intent(activity, PrepareSettlementActivity::class.java)
                )
            }
        }

        if (settlement.stage == "offlineSettlementPayment") {
            openPageSettlement(activity, fragmentManager, Intent(activity, ResultsMeasurementsActivity::class.java))
        }

        if (settlement.stage == "offlineSettlementAppointment") {
            openPageSettlement(activity, fragmentManager, Intent(activity, SelectDateTimeActivity::class.java))
        }

        if (settlement.stage == "offlineSettlementSuccess") {
            openPageSettlement(activity, fragmentManager, Intent(activity, PaySettlementSuccessActivity::class.java))
        }

        if (settlement.stage == "coordinationSettlementDocs" || settlement.stage == "coordinationSettlementDocsWaiting") {
            openPageSettlement(activity, fragmentManager, Intent(activity, ApproveDocumentsActivity::class.java))
        }

        if (settlement.stage == "btiRefundApplication" || settlement.stage == "btiPayment") {
            openPageSettlement(activity, fragmentManager, Intent(activity, ResultBtiActivity::class.java))
        }

        if (settlement.stage == "btiRefundSent") {
            openPageSettlement(activity, fragmentManager, Intent(activity, CheckBtiActivity::class.java))
        }

        if (settlement.stage == "deliveryWaiting" || settlement.stage == "releaseEdsDocs") {
            openPageSettlement(activity, fragmentManager, Intent(activity, SignatureCompleteActivity::class.java))
        }

        if (settlement.stage == "technokadEdsChecking" || settlement.stage == "allEdsWaiting" || settlement.stage == "allEdsReady") {
            openPageSettlement(activity, fragmentManager, Intent(activity, SignatureOtherParticipantsActivity::class.java))
        }

        if (settlement.stage == "goToEntrance" || settlement.stage == "codeForOpenDoor" || settlement.stage == "goToKeybox" || settlement.stage == "invitationReceived" || settlement.stage == "beforeInvitation" || settlement.stage == "invitationWaiting") {
            openPageSettlement(activity, fragmentManager, Intent(activity, LocationEntranceActivity::class.java))
        }

        if (settlement.stage == "goToStage" || settlement.stage == "openCell" || settlement.stage == "openCellConfirmation" || settlement.stage == "openCellAssistance" || settlement.stage == "closeCell" || settlement.stage == "checkCounter" || settlement.stage == "checkup") {
            openPageSettlement(activity, fragmentManager, Intent(activity, InspectionActivity::class.java))
        }

        // openLiftHall, goToFlat and startCheckup are separate checks, but they open
        // InspectionActivity just like the group above.
        if (settlement.stage == "openLiftHall") {
            openPageSettlement(activity, fragmentManager, Intent(activity, InspectionActivity::class.java))
        }

        if (settlement.stage == "goToFlat") {
            openPageSettlement(activity, fragmentManager, Intent(activity, InspectionActivity::class.java))
        }

        if (settlement.stage == "startCheckup") {
            openPageSettlement(activity, fragmentManager, Intent(activity, InspectionActivity::class.java))
        }

        if (settlement.stage == "leaveRemarksAfterCheckup") {
            // This stage bypasses openPageSettlement, so no block-status check runs before
            // GetCategory takes over.
            GetCategory.requestDataAndExecuteSelectRoom(activity)
        }

        if (settlement.stage == "endCheck" || settlement.stage == "waitingDocsAfterCheckup" || settlement.stage == "waitingInspectionReport" || settlement.stage == "signSettlementDocsWaiting" || settlement.stage == "signSettlementDocs" || settlement.stage == "signInspectionReport" || settlement.stage == "signDocsAfterCheckup") {
            openPageSettlement(activity, fragmentManager, Intent(activity, SignDocumentActivity::class.java))
        }

        if (settlement.stage == "signSettlementDocsByAllCustomers" || settlement.stage == "signDocsAfterCheckupByAllCustomers") {
            openPageSettlement(activity, fragmentManager, Intent(activity, SignDocumentOtherParticipantActivity::class.java))
        }

        if (settlement.stage == "btiPaymentVerification") {
            openPageSettlement(activity, fragmentManager, Intent(activity, FinalBtiActivity::class.java))
        }

        if (settlement.stage == "btiPaymentVerificationSuccess") {
            openPageSettlement(activity, fragmentManager, Intent(activity, SuccessfulPaymentActivity::class.java))
        }

        if (settlement.stage == "btiPaymentVerificationWaiting" || settlement.stage == "settlementArchiveDocsWaiting") {
            openPageSettlement(activity, fragmentManager, Intent(activity, WaitActivity::class.java))
        }

        if (settlement.stage == "aboutPikKomfort") {
            openPageSettlement(activity, fragmentManager, Intent(activity, AboutPikComfortActivity::class.java))
        }

        if (settlement.stage == "settlementArchiveDocs") {
            openPageSettlement(activity, fragmentManager, Intent(activity, FinalSettlementActivity::class.java))
        }
    }

    /**
     * Sends a StartSettlement with this opportunity id and the settlementReady stage. On success
     * it routes to PrepareSettlementActivity through the block check, and on failure it passes the
     * error message to activity.onErrorRequest.
     */
    private fun openPage(activity: PikActivity, fragmentManager: FragmentManager, id: String) {
        val disposable = activity.api.putSettlement(StartSettlement(id, "settlementReady")).subscribe({
            openPageSettlement(activity, fragmentManager, Intent(activity, PrepareSettlementActivity::class.java))
        }, { e -> activity.onErrorRequest(e.message) })
        activity.doRequest(disposable)
    }

    /**
     * Starts the intent from the activity whether or not EstateCardActivity.bodySettlement is set.
     */
    private fun openPage(activity: PikActivity, fragmentManager: FragmentManager, intent: Intent) {
        if (EstateCardActivity.bodySettlement == null) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * Every navigation costs one getSettlementBlocked request. The intent starts only when
     * checkSettlementBlocked returns false. Otherwise BlockedFragment shows the server's title and
     * description under BLOCKED_TAG, and request errors go to onErrorRequest with nothing opened.
     */
    private fun openPageSettlement(activity: PikActivity, fragmentManager: FragmentManager, intent: Intent) {
        val disposable = activity.api.getSettlementBlocked().subscribe({ t: SettlementBlocked ->
            val isBlocked = checkSettlementBlocked(t)
            if (!isBlocked) {
                openPage(activity, fragmentManager, intent)
            } else {
                BlockedFragment
                    .newInstance(t.title, t.description)
                    .show(fragmentManager, "BLOCKED_TAG")
            }
        }, { throwable -> activity.onErrorRequest(throwable.message) })
        activity.doRequest(disposable)
    }

    /**
     * A settlement counts as blocked only while active is true and activeUntil lies strictly in
     * the future, so a null or false flag means not blocked. Both times are cut to whole seconds:
     * an expiry of 5000 s against a current 4999 s blocks, while equal seconds do not.
     */
    private fun checkSettlementBlocked(settlementBlocked: SettlementBlocked): Boolean {
        if (settlementBlocked.active == true) {
            // Joda's dateTimeParser accepts ISO forms with or without a time part or offset, and
            // throws IllegalArgumentException on text it cannot parse.
            val time = ISODateTimeFormat.dateTimeParser().parseDateTime(settlementBlocked.activeUntil)

            time.millis
            val now = System.currentTimeMillis() / 1000

            val timeSec = time.millis / 1000

            //Если дата в прошлом, значит уже не активно
            return timeSec > now
        } else {
            return false
        }
    }
}
