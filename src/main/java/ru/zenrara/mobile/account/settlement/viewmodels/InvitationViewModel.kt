/*
 * Records that the invitation was received and reloads the settlement, so
 * EstateCardActivity.bodySettlement holds the server's updated state. locationReached chains
 * putSettlement and then getSettlement. It signals success on its returned LiveData only after the
 * reloaded object has replaced the shared one. Either request failing logs the message and resets
 * progressState.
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

class InvitationViewModel(internal val settlementRepository: SettlementRepository) : ViewModel() {

    internal val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()

    fun locationReached(): LiveData<Unit> {

        val successLiveData = MutableLiveData<Unit>()

        // While a request is running the call returns a LiveData that never fires.
        if (progressState.value == true) return successLiveData

        progressState.value = true

        val puts = PutSettlementFull()

        puts.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
        puts.settlementStage = "invitationReceived"

        compositeDisposable.add(settlementRepository.putSettlement(puts).subscribe({

            // Reload the settlement so the new stage is picked up
            compositeDisposable.add(settlementRepository.getSettlement(EstateCardActivity.bodySettlement?.opportunity?.id?.toString()?: "").subscribe({

                        // The whole shared settlement is replaced, so other screens reading
                        // bodySettlement see the new stage.
                        EstateCardActivity.bodySettlement = it
                        // progressState stays true after success; it goes back to false only on
                        // failure.
                        successLiveData.value = Unit

                    }, {

                        onErrorRequest(it.message)
                        progressState.value = false

                    }))

        }, {

            onErrorRequest(it.message)
            progressState.value = false

        }))

        return successLiveData
    }

    private fun onErrorRequest(message: String?) {
        Log.d("devtag", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
