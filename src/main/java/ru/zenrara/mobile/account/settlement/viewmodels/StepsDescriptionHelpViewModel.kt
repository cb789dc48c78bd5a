/*
 * Marks the checkup step as viewed by sending a settlement update for the settlement held in
 * EstateCardActivity.bodySettlement. If that settlement is still at the checkup stage afterwards,
 * it is reloaded before completion is signalled. progressState blocks overlapping submissions and
 * is cleared only on failure, and the returned LiveData emits Unit once the flow finishes. The
 * init block copies the checkup space value into AccountSettings when it is present.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class StepsDescriptionHelpViewModel(
    private val accountSettings: AccountSettings,
    private val settlementRepository: SettlementRepository
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()

    init {
        EstateCardActivity.bodySettlement?.checkInfo?.space?.let {
            accountSettings.inspectQuartersInfoLink = it
        }
    }

    fun onViewed(): LiveData<Unit> {
        val liveData = MutableLiveData<Unit>()
        // While a request is running, a new call returns a LiveData that never emits, so repeated
        // taps send no duplicate update.
        if (progressState.value == true) return liveData
        // May be null when no settlement is loaded; the update is still sent, but the reload below
        // is then skipped, so a settlement at the checkup stage emits nothing.
        val settlementId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
        val stepsData = PutSettlementFull(
            settlementId,
            "checkup",
            null,
            FormDataFull(null, true, null, null, false, null, null, null, null, null, null, null, null, null)
        )
        // Set before subscribing so the guard above holds while the request is in flight; success
        // paths leave it true.
        progressState.value = true
        compositeDisposable.add(
            settlementRepository.putSettlement(stepsData)
                .subscribe({
                    EstateCardActivity.bodySettlement?.loading = true
                    // The stage comes from the settlement held before the update; any other stage,
                    // or a null settlement, completes at once without a reload.
                    if (EstateCardActivity.bodySettlement?.stage != "checkup") {
                        liveData.value = Unit
                        return@subscribe
                    }

                    // Still on the checkup stage: reload the settlement before reporting completion
                    settlementId?.let { id ->
                        compositeDisposable.add(
                            settlementRepository.getSettlement(id)
                                .subscribe({
                                    // Replaces the shared settlement, so any later reader of
                                    // EstateCardActivity.bodySettlement gets the reloaded data.
                                    EstateCardActivity.bodySettlement = it
                                    liveData.value = Unit
                                }, {
                                    it.printStackTrace()
                                    progressState.value = false
                                })
                        )
                    }
                }, {
                    it.printStackTrace()
                    progressState.value = false
                })
        )
        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the update or reload still in flight when the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
