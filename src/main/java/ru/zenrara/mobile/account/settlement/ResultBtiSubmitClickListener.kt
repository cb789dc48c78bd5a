/*
 * Validates the bank-detail form and, when every field passes, submits it as the
 * refund-application stage. Four fields are checked in turn: both account numbers need exactly 20
 * characters, the bank name must not be empty, and the BIC needs exactly 9. Each failing field and
 * its title turn red. The checks keep running after a failure, so every bad field is marked at
 * once. On success a loader overlay is shown, and the request moves the activity to waitStage or
 * reports the error.
 */
package ru.zenrara.mobile.account.settlement

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.SettlementBTI
import ru.zenrara.mobile.retrofit.models.SettlementBTIFormData

internal class ResultBtiSubmitClickListener(
    private val activity: ResultBtiActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.hideSoftKeyboard()

        var isValid = true

        // Length counts every character, so 19 digits fails, and so do 20 digits followed by a
        // space (21).
        if (activity.findViewById<TextView>(R.id.account).text.length != 20) {
            activity.findViewById<TextView>(R.id.account).setHintTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.account).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.titleAccount).setTextColor(
                Color.RED
            )
            // Every failing block requests focus, so the last failing field wins. With account and
            // bic both wrong, bic ends up focused.
            activity.findViewById<TextView>(R.id.account).requestFocus()
            isValid = false
        }

        if (activity.findViewById<TextView>(R.id.checking).text.length != 20) {
            activity.findViewById<TextView>(R.id.checking).setHintTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.checking).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.titleChecking).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.checking).requestFocus()
            isValid = false
        }
        if (activity.findViewById<TextView>(R.id.nameBank).text.isEmpty()) {
            activity.findViewById<TextView>(R.id.nameBank).setHintTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.nameBank).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.titleNameBank).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.nameBank).requestFocus()
            isValid = false
        }

        // The check is on length only: any 9 characters pass, letters included.
        if (activity.findViewById<TextView>(R.id.bic).text.length != 9) {
            activity.findViewById<TextView>(R.id.bic).setHintTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.bic).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.titleBik).setTextColor(
                Color.RED
            )
            activity.findViewById<TextView>(R.id.bic).requestFocus()
            isValid = false
        }
        // The lc and recipient fields are sent as typed, without any check.
        if (isValid) {
            val loaderDialog = activity.findViewById<RelativeLayout>(
                R.id.loaderDialog,
            )
            // The overlay is shown before the request, and this code hides it only on the error
            // path.
            loaderDialog.visibility = View.VISIBLE

            val formBTI = SettlementBTI()
            // The !! throws if the shared settlement body is null when the user submits.
            formBTI.opportunityId = EstateCardActivity.bodySettlement!!.opportunity.id.toString()
            formBTI.settlementStage = "btiRefundApplication"
            val data = SettlementBTIFormData()
            data.bik = activity.findViewById<TextView>(R.id.bic).text.toString()
            data.bankName = activity.findViewById<TextView>(R.id.nameBank).text.toString()
            // The checking field fills checkingAccount, while the account field fills
            // correspondentAccount.
            data.checkingAccount = activity.findViewById<TextView>(R.id.checking).text.toString()
            data.correspondentAccount = activity.findViewById<TextView>(
                R.id.account
            ).text.toString()
            data.personalAccount = activity.findViewById<TextView>(R.id.lc).text.toString()
            data.recipient = activity.findViewById<TextView>(R.id.recipient).text.toString()
            formBTI.formData = data

            val disposable = activity.api.putSettlementBTI(formBTI)
                .subscribe(
                    Consumer {
                        activity.waitStage()
                    },
                    Consumer { e ->
                        activity.onErrorRequest(e.message)
                        // The loader is hidden here so that the form can be corrected and
                        // submitted again after the error message.
                        val loaderDialog =
                            activity.findViewById<RelativeLayout>(
                                R.id.loaderDialog,
                            )
                        loaderDialog.visibility = View.GONE
                    },
                )
            activity.doRequest(disposable)
        }
    }

}
