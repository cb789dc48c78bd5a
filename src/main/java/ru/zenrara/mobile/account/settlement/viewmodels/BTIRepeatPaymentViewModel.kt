/*
 * Sends a card-payment choice for the "btiPaymentVerification" stage, then polls the settlement
 * held in EstateCardActivity.bodySettlement until its loading flag is false. sendCardPayment
 * builds a PutSettlementFull from the opportunity id, the stage and the form data. On success it
 * marks the shared settlement as loading and starts waitStage. waitStage checks once a second on
 * the main thread and publishes to waitStageState whether the stage is still one of two BTI
 * stages. progressState blocks a second send while one is active, and onCleared disposes the
 * request and the poll.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import java.util.concurrent.TimeUnit

class BTIRepeatPaymentViewModel(private val settlementRepository: SettlementRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()
    private var waitStageDisposable : Disposable? = null
    val waitStageState = MutableLiveData<Boolean>()

    fun sendCardPayment() {

        // While progressState is true the call does nothing; a null or false value lets it
        // proceed.
        if (progressState.value == true) return

        progressState.value = true

        val puts = PutSettlementFull()

        // This is null when the shared settlement or its opportunity is missing, and the request
        // is still sent.
        puts.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
        puts.settlementStage = "btiPaymentVerification"

        val formData = FormDataFull()
        formData.paymentType = "card"
        puts.formData = formData

        compositeDisposable.add(settlementRepository.putSettlement(puts).subscribe({

            // Because loading is set before polling starts, waitStage waits for the flag to clear
            // instead of reading the stage at once.
            EstateCardActivity.bodySettlement?.loading = true

            waitStage()

        }, {
            it.printStackTrace()
            // Only failure resets progressState; on success it stays true while the poll runs.
            progressState.value = false

        }))
    }

    fun waitStage(){

        progressState.value = true

        // Disposing the previous poll leaves a single timer running when waitStage is called more
        // than once.
        waitStageDisposable?.dispose()

        // Poll every second until the settlement is no longer loading, then publish whether the stage is still a BTI one
        waitStageDisposable = Flowable.interval(0,1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // A tick publishes nothing while the settlement is null or still loading; the !!
                // is reached only after the null check.
                if (EstateCardActivity.bodySettlement != null && !EstateCardActivity.bodySettlement?.loading!!)
                // For example, stage "btiRefundApplication" publishes true and any other stage
                // publishes false; the poll keeps running, so the value is published again every
                // second.
                waitStageState.value = (EstateCardActivity.bodySettlement?.stage == "btiRefundApplication"
                        || EstateCardActivity.bodySettlement?.stage == "btiPaymentVerification")

            },{
                it.printStackTrace()
            })

        // Registering the poll with the composite lets onCleared stop the interval.
        compositeDisposable.add(waitStageDisposable!!)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
