/*
 * Moves the settlement to the "beforeInvitation" stage and then waits for the shared
 * EstateCardActivity.bodySettlement to finish loading. startSettlement and waitNextStage each
 * return a new LiveData that receives Unit once on success. A caller observes the first and then
 * calls the second to learn when the reloaded settlement is ready. The poll checks every three
 * seconds on the main thread and stops itself after it signals. Errors are only logged, and
 * progressState goes back to false only on failure.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import java.util.concurrent.TimeUnit

class BeforeInvitationViewModel(private val settlementRepository: SettlementRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private var stageTimerDisposable : Disposable? = null
    val progressState = MutableLiveData<Boolean>()

    fun startSettlement() : LiveData<Unit> {

        // Each call gets its own LiveData, so observers see only this call's result; after the
        // early return below it never receives a value.
        val successLiveData = MutableLiveData<Unit>()

        // A request already in progress makes this call return a LiveData that never fires.
        if (progressState.value == true) return successLiveData

        progressState.value = true

        val puts = PutSettlementFull()

        puts.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
        puts.settlementStage = "beforeInvitation"

        compositeDisposable.add(settlementRepository.putSettlement(puts).subscribe({

            // Setting loading makes waitNextStage wait until the flag is cleared again.
            EstateCardActivity.bodySettlement?.loading = true

            // progressState stays true here; waitNextStage sets it to true again.
            successLiveData.value = Unit

        }, {

            onErrorRequest(it.message)
            progressState.value = false

        }))

        return successLiveData
    }

    fun waitNextStage(): LiveData<Unit> {

        progressState.value = true

        val successLiveData = MutableLiveData<Unit>()
        // Stopping any earlier poll means only one timer can signal.
        stageTimerDisposable?.dispose()

        // Poll until the settlement has finished loading, then signal once and stop
        stageTimerDisposable = Flowable.interval(0,3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                if (EstateCardActivity.bodySettlement != null && !EstateCardActivity.bodySettlement?.loading!!){

                    successLiveData.value = Unit

                    // Disposing inside the callback ends the interval after this single signal.
                    stageTimerDisposable?.dispose()
                }

            },{

                onErrorRequest(it.message)
                progressState.value = false

            })

        return successLiveData
    }

    private fun onErrorRequest(message: String?) {
        // The message is logged under "devtag" together with the ViewModel's toString().
        Log.d("devtag", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        // The poll is not added to the composite, so it has to be disposed separately.
        stageTimerDisposable?.dispose()
    }

}
