/*
 * Polls the settlement for the estate selected in EstateCardActivity while the screen is active.
 * On each tick of a 3-second interval it fetches the settlement through api and caches it via
 * cash. It then stores the result in the shared EstateCardActivity.bodySettlement and emits Unit
 * on updateSettlementLiveData, so observers re-read that static field. resume starts the loop, and
 * pause or onCleared dispose it.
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
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

class UpdateSettlementViewModel(
    private val cash: CashMemory,
    private val api: PikRequests,
    session: AccountSettings
) : ViewModel() {

    private var settlementDisposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private val settlementLiveData = MutableLiveData<Unit>()
    val updateSettlementLiveData: LiveData<Unit> = settlementLiveData

    private fun updateSettlement() {
        // The interval starts at 0, so the first request goes out at once. concatMap waits for
        // each request to finish before starting the next, so slow responses queue instead of
        // overlapping.
        settlementDisposable = Flowable.interval(0, 3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap {
                api
                    .getSettlement(EstateCardActivity.id_select.toInt())
                    .toFlowable()
            }
            .map {
                saveSettlementMapper(it)
            }
            .retryWhen { p -> p.delay(3000, TimeUnit.MILLISECONDS) }.subscribe({
                EstateCardActivity.bodySettlement = it
                settlementLiveData.value = Unit
            }, {
                onErrorRequest(it.message)
            })
    }

    private fun updateSettlementWithAuthorization() {
        updateSettlement()
    }

    fun onErrorRequest(message: String?) {
        Log.e("Error request", "${this} : $message")
    }

    private fun saveSettlementMapper(settlement: AnswerSettlement): AnswerSettlement {
        cash.saveSettlement(settlement)
        return settlement
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        settlementDisposable?.dispose()
    }

    fun pause() {
        settlementDisposable?.dispose()
    }

    /**
     * Each call builds a fresh polling chain and keeps only its disposable in
     * settlementDisposable, which is what pause disposes.
     */
    fun resume() {
        updateSettlementWithAuthorization()
    }
}
