/*
 * When an AnswerResult arrives, this consumer fetches the settlement for its opportunity id and
 * hands the subscription to the activity's doRequest. On success it stores the body in the static
 * EstateCardActivity.bodySettlement, which the SMS timer starters poll. It then records the
 * check-counters local stage and calls WaitStage.wait. On failure it hides the loader overlay and
 * passes the error message to the activity.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import android.widget.RelativeLayout
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.retrofit.models.post.AnswerResult

internal class SettlementConsumer(
    private val activity: SignDocumentActivity,
    private val opportunityId: String
) : Consumer<AnswerResult> {

    override fun accept(result: AnswerResult) {
        activity.doRequest(
            activity.settlementRepository.getSettlement(opportunityId).subscribe(
                    { bodySettlement ->
                        EstateCardActivity.bodySettlement = bodySettlement
                        // The stage name comes from LocalStages.CheckCounters, and the stored
                        // value is the constant checkCounter.
                        activity.session.saveLocalStage(LocalStages.CheckCounters.stageName, CHECK_COUNTER)
                        WaitStage.wait(activity, activity)
                    }
                ) { e ->
                    (activity.findViewById<View>(R.id.loaderDialog) as RelativeLayout).visibility =
                        View.GONE
                    // e.message can be null, so onErrorRequest may receive null.
                    activity.onErrorRequest(e.message)
                }
        )
    }

    companion object {
        private const val CHECK_COUNTER = "checkCounter"
    }

}
