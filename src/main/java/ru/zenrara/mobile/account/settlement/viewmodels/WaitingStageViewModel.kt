/*
 * Waits for the shared EstateCardActivity.bodySettlement, which UpdateSettlementViewModel writes,
 * to reach one of five stages, and reports that stage once. Each waitNextStage call starts its own
 * 5-second check loop and returns its own LiveData. The loop stops itself on a match, and
 * onCleared stops any loop still running.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.account.estate.EstateCardActivity

class WaitingStageViewModel() : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    private var managerTimerDisposable: Disposable? = null

    fun waitNextStage(): LiveData<String> {
        val waitingNextStage = MutableLiveData<String>()

        // timer is declared before it is assigned so the subscriber lambda can dispose its own
        // subscription. The first check runs 5000 ms after the call, because interval is given no
        // separate initial delay.
        var timer: Disposable? = null
        timer =
            Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val stage = EstateCardActivity.bodySettlement?.stage
                    val correctStages = listOf(
                        "coordinationSettlementDocs",
                        "btiRefundApplication",
                        "btiPayment",
                        "releaseEdsDocs",
                    )
                    // A null stage or any unlisted stage leaves the loop running and the LiveData
                    // unset.
                    if (stage != null && (correctStages.contains(stage) || stage == "invitationReceived")) {
                        waitingNextStage.value = stage
                        timer?.dispose()
                    }
                }
        managerTimerDisposable = timer
        compositeDisposable.add(timer!!)
        return waitingNextStage
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
