/*
 * Loads the postamat key agreement for an opportunity and later accepts it by sending its key
 * back. getTerms must succeed first, because applyTerms reads the key that getTerms saved in the
 * SavedStateHandle. Both calls raise progressState while a request runs and lower it on the result
 * or on an error. All subscriptions live in one CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.repositories.TermsRepository
import ru.zenrara.mobile.retrofit.models.post.PostamatKeyAgreement

class PostamatTermsViewModel(
    private val termsRepository: TermsRepository,
    private val settlementRepository: SettlementRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    /**
     * Holds every subscription made here, including the nested settlement fetch, so onCleared can
     * dispose them together.
     */
    protected val compositeDisposable = CompositeDisposable()

    val progressState = MutableLiveData<Boolean>()

    /**
     * Each call returns a fresh LiveData that gets a value only on success; on failure it stays
     * empty and only progressState changes.
     */
    fun getTerms(opportunityId: Long): LiveData<PostamatKeyAgreement> {
        val data = MutableLiveData<PostamatKeyAgreement>()
        progressState.value = true
        compositeDisposable.add(
            termsRepository
                .getPostamatKeyTerms(opportunityId)
                .subscribe({ agreement ->
                    state["key"] = agreement.key
                    data.value = agreement
                    progressState.value = false
                }, {error ->
                    onError(error.message)
                    progressState.value = false
                })
        )
        return data
    }

    fun applyTerms(opportunityId: String?): LiveData<Unit> {
        val data = MutableLiveData<Unit>()
        val key: String? = state["key"]
        // If getTerms has not stored a key, nothing is sent and the returned LiveData never
        // receives a value.
        if (key==null) return data
        progressState.value = true
        compositeDisposable.add(
            termsRepository
                .applyTerms(key)
                .subscribe({ result ->
                    val settlement = EstateCardActivity.bodySettlement
                    // Any other stage, or no cached settlement at all, counts as finished at once;
                    // only goToKeybox triggers the refresh below.
                    if (settlement?.stage != "goToKeybox") {
                        data.value = Unit
                        progressState.value=false
                        return@subscribe
                    }
                    // Refresh the cached settlement before reporting success
                    if (opportunityId!=null)
                    compositeDisposable.add(
                        settlementRepository
                            .getSettlement(opportunityId)
                            .subscribe({answer->
                                EstateCardActivity.bodySettlement = answer
                                data.value=Unit
                                progressState.value=false
                            },{error->
                                onError(error.message)
                                progressState.value=false
                            })
                    )

                }, { error ->
                    onError(error.message)
                    progressState.value = false
                })
        )
        return data
    }

    /**
     * Errors are only logged, so the screen learns of a failure only through progressState turning
     * false.
     */
    private fun onError(message: String?) = Log.d("grino", "$this : $message")

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
