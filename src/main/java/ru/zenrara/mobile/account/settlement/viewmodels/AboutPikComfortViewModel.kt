/*
 * Sends a settlement update for the "aboutPikKomfort" stage and, when needed, reloads the
 * settlement held in the shared EstateCardActivity.bodySettlement. acceptPikComfort takes the id
 * from that shared object and calls putSettlement. It then either signals completion right away or
 * first calls getSettlement, replaces the shared object, and then signals. progressState blocks
 * overlapping requests, and compositeDisposable holds all subscriptions until onCleared.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

internal class AboutPikComfortViewModel(private val settlementRepository: SettlementRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val progressState = MutableLiveData<Boolean>()

    fun acceptPikComfort(): LiveData<Unit> {

        val data = MutableLiveData<Unit>()
        // A call made while progressState is true gets a LiveData that never emits; progressState
        // is set back to false only in the error handlers below.
        if(progressState.value == true) return data

        val uid = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
        val settlementFull = PutSettlementFull(uid, "aboutPikKomfort")
        progressState.value = true

        compositeDisposable.add(settlementRepository.putSettlement(settlementFull).subscribe({ _: AnswerResult ->

            EstateCardActivity.bodySettlement?.loading = true

            // If the shared stage is no longer "aboutPikKomfort", completion is signalled at once;
            // otherwise the settlement is fetched again and the shared copy replaced before
            // signalling.
            if (EstateCardActivity.bodySettlement?.stage != "aboutPikKomfort") {
                data.value = Unit
            } else {

                // With a null id nothing is fetched and data never emits.
                uid?.let {
                    compositeDisposable.add(settlementRepository.getSettlement(it).subscribe({ answer: AnswerSettlement ->
                        EstateCardActivity.bodySettlement = answer
                        data.value = Unit
                    }, { e: Throwable ->
                        e.printStackTrace()
                        progressState.value = false
                    }))
                }
            }
        }, { e: Throwable ->
            e.printStackTrace()
            progressState.value = false
        }))

        return data
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
