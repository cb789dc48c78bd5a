/*
 * Reports the BTI payment as paid for the current settlement, then waits for the shared settlement
 * to finish reloading. sendRepeatPaymentCompleted sends the update and sets
 * bodySettlement.loading, and waitStage polls that flag once a second until it clears. Both
 * methods use progressState as a busy flag, and onCleared disposes all subscriptions.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class BTIPaymentProcessViewModel(
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()
    private var waitStageDisposable: Disposable? = null
    val waitStageState = MutableLiveData<Unit>()

    fun sendRepeatPaymentCompleted(): LiveData<Unit> {
        val liveData = MutableLiveData<Unit>()

        // While a request is running, a fresh LiveData that never emits is returned, so a repeated
        // tap sends nothing.
        if (progressState.value == true) {
            return liveData
        }

        val putSettlement = PutSettlementFull().apply {
            opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
            settlementStage = "btiPaymentVerification"
            formData = FormDataFull().apply {
                paid = true
            }
        }

        progressState.value = true

        // retry(4) allows up to five attempts in all. On success progressState stays true.
        compositeDisposable.add(
            settlementRepository.putSettlement(putSettlement)
                .retry(4)
                .subscribe(
                    {
                        // waitStage watches for this flag to be cleared.
                        EstateCardActivity.bodySettlement?.loading = true
                        liveData.value = Unit
                    },
                    {
                        it.printStackTrace()
                        progressState.value = false
                    }
                )
        )

        return liveData
    }

    // polls every second until the settlement has finished loading
    fun waitStage() {
        progressState.value = true
        // Disposing the previous poll first keeps repeated calls from running several timers.
        waitStageDisposable?.dispose()
        waitStageDisposable = Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // This is true once loading is false. A null settlement or flag gives false,
                    // so polling goes on.
                    val loading = EstateCardActivity.bodySettlement?.loading?.not() ?: false
                    if (loading) {
                        waitStageState.value = Unit
                        progressState.value = false
                        waitStageDisposable?.dispose()
                    }
                },
                {
                    it.printStackTrace()
                    progressState.value = false
                }
            )
        // The composite also holds the poll, so onCleared stops one that never finished.
        compositeDisposable.add(waitStageDisposable!!)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
