/*
 * Confirms a successful payment-verification step by sending the btiPaymentVerificationSuccess
 * stage for the settlement held in EstateCardActivity.bodySettlement. Progress is exposed through
 * progressState, and the returned LiveData emits Unit once the update succeeds.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class SuccessPaymentViewModel(
    private val settlementRepository: SettlementRepository
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()

    fun confirmPayment(): LiveData<Unit> {
        val liveData = MutableLiveData<Unit>()
        // While a request is running, a new call returns a LiveData that never emits.
        if (progressState.value == true) return liveData
        val settlementId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
        val stepsData = PutSettlementFull(
            settlementId,
            "btiPaymentVerificationSuccess"
        )
        // Stays true after success, so later calls are ignored; only an error clears it so a retry
        // can go through.
        progressState.value = true
        compositeDisposable.add(
            settlementRepository.putSettlement(stepsData)
                .subscribe({
                    // The shared settlement is flagged as loading only after the server accepts
                    // the update.
                    EstateCardActivity.bodySettlement?.loading = true
                    liveData.value = Unit
                }, {
                    it.printStackTrace()
                    progressState.value = false
                })
        )
        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
