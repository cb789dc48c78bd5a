/*
 * Sends the "codeForOpenDoor" stage for the current opportunity through SettlementRepository.
 * progressState blocks a second send while one is pending. On success the shared settlement is
 * marked as loading and the returned LiveData gets a Unit; on failure the message is logged and
 * progressState is cleared.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class LocationEntranceViewModel(
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val progressState = MutableLiveData<Boolean>()

    fun sendDoorIsOpened(): LiveData<Unit> {

        val requestData = MutableLiveData<Unit>()

        // The guard drops taps while a send is pending and returns a LiveData that never fires.
        if (progressState.value == true) return requestData

        // Unlike in the other view models, there is no orEmpty here, so a missing id is sent as
        // null.
        val opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()

        val putSettlement = PutSettlementFull(
            opportunityId = opportunityId,
            settlementStage = "codeForOpenDoor"
        )

        progressState.value = true

        compositeDisposable.add(
            settlementRepository
                .putSettlement(putSettlement)
                .subscribe(
                    {
                        // Marking the settlement as loading makes InvitationWaitingViewModel's
                        // poll ignore it until loading becomes false again. progressState stays
                        // true after success.
                        EstateCardActivity.bodySettlement?.loading = true
                        requestData.value = Unit
                    },
                    {
                        onErrorRequest(it.message)
                        progressState.value = false
                    }
                ))
        return requestData
    }

    // TODO оформить ошибку
    private fun onErrorRequest(message:String?){
        // Only writes to the debug log with the "devtag" tag, prefixed by this instance's
        // toString. The user sees nothing.
        Log.d("devtag",this.toString()+" : $message")
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending putSettlement so its callbacks no longer touch the LiveData.
        compositeDisposable.dispose()
    }
}
