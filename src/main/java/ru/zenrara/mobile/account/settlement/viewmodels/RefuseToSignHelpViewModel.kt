/*
 * Backs a help screen for refusing to sign, with a network reachability check and a
 * signSettlementDocs submission. requestConnection resolves a host name on an IO thread and posts
 * the outcome on the main thread. onAddRemarks builds a PutSettlementFull from the settlement
 * cached in EstateCardActivity. If that settlement is still at the signing stage, it refetches the
 * settlement into the same static field. Both calls share progressState, and onAddRemarks also
 * reads it to block overlapping submissions.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class RefuseToSignHelpViewModel(
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val progressState = MutableLiveData<Boolean>()
    fun getProgressState(): MutableLiveData<Boolean> {
        return progressState
    }

    /**
     * Emits true once the lookup returns. A lookup that throws, for example on an unknown host,
     * goes to the error branch and emits false.
     */
    fun requestConnection(): LiveData<Boolean?> {
        progressState.value = true
        val data = MutableLiveData<Boolean?>()
        compositeDisposable.add(
            Observable
                .fromCallable {
                    // Connectivity check by resolving a public host name
                    val ivAddr =
                        InetAddress.getByName("www.google.com")
                    !ivAddr.equals("")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isConnected ->
                    progressState.value = false
                    data.value = isConnected
                }, {
                    progressState.value = false
                    data.value = false
                })
        )
        return data
    }

    fun onAddRemarks(): LiveData<Unit> {
        val result = MutableLiveData<Unit>()
        // While a request is in flight, this returns an empty LiveData, so repeated taps send only
        // one request.
        if (progressState.value == true) return result
        // The opportunity id is sent as a string. With no cached settlement or opportunity it is
        // null, and the request is still built and sent.
        val opportunityId = EstateCardActivity.bodySettlement?.opportunity?.let { "${it.id}" }
        val documentBody = PutSettlementFull(
            opportunityId,
            "signSettlementDocs",
            null,
            FormDataFull(null,null,true,null,false)
        )
        progressState.value = true
        compositeDisposable.add(
            settlementRepository
                .putSettlement(documentBody)
                .subscribe({
                    // The cached settlement is marked as loading before the stage check, so the
                    // flag is set even when no refresh follows.
                    EstateCardActivity.bodySettlement?.loading = true
                    if (EstateCardActivity.bodySettlement?.stage != "signSettlementDocs") {
                        result.value = Unit
                        return@subscribe
                    }
                    // The refreshed settlement replaces the static cache before success is posted,
                    // so observers reading the cache see the new data.
                    if (opportunityId != null) {
                        compositeDisposable.add(
                            settlementRepository
                                .getSettlement(opportunityId)
                                .subscribe({ settlement ->
                                    EstateCardActivity.bodySettlement = settlement
                                    result.value = Unit
                                }, {error->
                                    error.printStackTrace()
                                    progressState.value=false
                                })
                        )
                    }
                }, { error ->
                    error.printStackTrace()
                    progressState.value = false
                })
        )
        return result
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
