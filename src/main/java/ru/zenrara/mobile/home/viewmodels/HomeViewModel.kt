/*
 * Checks whether the user has settlements at restricted stages and fetches technical-modal
 * content, returning each result as a new LiveData. Both chains go into one CompositeDisposable,
 * and onCleared disposes it, so requests still running when the ViewModel is cleared are
 * cancelled.
 */
package ru.zenrara.mobile.home.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.utils.SettlementStages
import ru.zenrara.mobile.entities.strapi.TechnicalModal
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

class HomeViewModel(
    private val cashMemory: CashMemory,
    private val settlementRepository: SettlementRepository,
    private val api: PikRequests
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Works in two stages. Opportunities with a non-empty settlement stage are cached and reduced
     * to ids. Then one getSettlement request per id is combined with Single.zip. The LiveData
     * emits Unit only if at least one settlement is restricted; otherwise, and on any error, it
     * never emits.
     */
    fun haveNotCompletedSettlements(): LiveData<Unit> {
        val data = MutableLiveData<Unit>()
        val stages = SettlementStages()

        compositeDisposable.add(
            settlementRepository.getOpportunities()
                .retry(3)
                .map { opportunities ->
                    val active = opportunities.filter { it.settlementStage.isNotEmpty() }
                    val ids = active.map { it.id.toLong() }
                    // The full active opportunity objects go to CashMemory, and only their ids are
                    // passed on.
                    cashMemory.saveActiveOpportunities(active)
                    ids
                }
                .subscribe({ opportunityIds ->
                    val singles = opportunityIds.map { settlementRepository.getSettlement(it.toString()) }

                    compositeDisposable.add(
                        Single.zip(singles, { it })
                            .retry(3)
                            .map { it.filterIsInstance(AnswerSettlement::class.java).filter { stages.isRestrictedStage(it) } }
                            .doOnSuccess { cashMemory.saveNotCompletedSettlements(it) }
                            .subscribe({
                                if (it.isNotEmpty()) {
                                    data.value = Unit
                                }
                            }, { it.printStackTrace() })
                    )
                }, { it.printStackTrace() }))

        return data
    }

    /**
     * Each call starts a new request and returns a new LiveData that gets the modal once; failures
     * are only printed.
     */
    fun getTechnicalInformation(): LiveData<TechnicalModal> {
        val data = MutableLiveData<TechnicalModal>()

        compositeDisposable.add(api.getTechnicalModal()
                .subscribe({
                        data.value = it
                    },
                    { it.printStackTrace() }))

        return data
    }


    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }

}
