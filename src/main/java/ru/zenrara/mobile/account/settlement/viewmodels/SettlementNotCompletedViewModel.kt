/*
 * Builds the rows of a quarter picker from opportunities whose settlement is not completed, first
 * from CashMemory and then refreshed from the api. loadActiveSavedSettlements reads the cache,
 * fills the shared opportunityList and settlementList, and sets the "isLoadFromCache" flag in
 * savedStateHandle. getItems only queries the network once that flag is true; before that it emits
 * an empty list. resume starts a refresh that feeds updateSettlementLiveData, and pause cancels
 * it. selectedSettlement reruns getItems, picks a settlement and opportunity from the shared
 * lists, and writes them into static fields of EstateCardActivity.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.items.SelectQuartersItem
import ru.zenrara.mobile.account.settlement.utils.SettlementStages
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.AnswerOpportunityList
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement
import ru.zenrara.mobile.retrofit.models.post.Flat

class SettlementNotCompletedViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val api: PikRequests,
    private val cashMemory: CashMemory,
    private val session: AccountSettings
): ViewModel() {

    /**
     * One progress flag shared by every load. It is set true when a load starts and cleared only
     * on the paths that finish with data.
     */
    val progressLoading = MutableLiveData<Boolean>()
    private val settlementStages = SettlementStages()
    private val settlementLiveData = MutableLiveData<List<SelectQuartersItem>>()
    val updateSettlementLiveData: LiveData<List<SelectQuartersItem>> = settlementLiveData

    /**
     * Holds the latest getItems subscription from either updateSettlement or selectedSettlement;
     * pause and onCleared dispose it.
     */
    private var settlementDisposable: Disposable? = null

    /**
     * Both lists are written by the cache load and by getItems, and selectedSettlement reads
     * whichever of them was written last.
     */
    private var opportunityList: List<AnswerOpportunityList>? = null
    private var settlementList: List<AnswerSettlement>? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns a fresh LiveData on each call; refreshes from getItems never post to it.
     */
    fun loadActiveSavedSettlements(): LiveData<List<SelectQuartersItem>> {
        val resultLiveData = MutableLiveData<List<SelectQuartersItem>>()
        progressLoading.value = true

        compositeDisposable.add(
            Single.fromCallable {
                val active = cashMemory.loadActiveOpportunities()
                val notCompleted = cashMemory.loadNotCompletedSettlements()
                // A null cache result gives an empty id list, so no opportunity passes the filter
                // and the result is an empty list.
                val notCompletedIds = notCompleted?.map { it.opportunity.id } ?: emptyList()
                val filtered = active.filter { it.id in notCompletedIds }
                this.opportunityList = filtered
                this.settlementList = notCompleted
                // Each flat becomes its own row, so an opportunity with three flats yields three
                // items that share the opportunity id.
                filtered.flatMap { opportunity ->
                    opportunity.flats.map { flat -> mapSettlementToItem(opportunity, flat) }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        if (data != null) {
                            resultLiveData.value = data
                            progressLoading.value = false
                        }
                        // The flag is set on error as well, so later refreshes still reach the
                        // network when the cache read fails.
                        savedStateHandle["isLoadFromCache"] = true
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        savedStateHandle["isLoadFromCache"] = true
                    }
                )
        )

        return resultLiveData
    }

    private fun getItems(): Single<List<SelectQuartersItem>> {
        // The flag is only true after a cache load has finished, so an earlier call emits an empty
        // list.
        val zipInfoObs = if (savedStateHandle.get<Boolean>("isLoadFromCache") == true) {
            Single.fromCallable {
                // Reuses the list from the cache load when there is one, and reads the cache again
                // only when it is null.
                val opportunities = this.opportunityList ?: cashMemory.loadActiveOpportunities()
                this.opportunityList = opportunities
                // Builds one settlement request per opportunity id and pairs them with the
                // opportunities, so the zip below can match them up.
                opportunities.map { it.id }.map { api.getSettlement(it) } to opportunities
            }
                .flatMap { (settlementObs, opportunities) ->
                    Single.zip(settlementObs) { it }
                        .map { settlements ->
                            val activeSettlements = settlements.filterIsInstance<AnswerSettlement>()
                                .filter { settlementStages.isRestrictedStage(it) }

                            // Only settlements that pass isRestrictedStage are kept, replacing
                            // whatever the cache load stored.
                            this.settlementList = activeSettlements

                            // Example: with four opportunities and two kept settlements, only
                            // those two opportunities remain, and they become the new
                            // opportunityList.
                            val filteredOpportunities = opportunities
                                .filter { opp -> activeSettlements.any { s -> s.opportunity.id == opp.id } }

                            this.opportunityList = filteredOpportunities

                            filteredOpportunities.flatMap { opportunity ->
                                opportunity.flats.map { flat -> mapSettlementToItem(opportunity, flat) }
                            }
                        }
                }
        } else {
            Single.just(emptyList())
        }

        // retry(5) resubscribes up to five times after an error, which reruns the callable and
        // sends all the requests again.
        return zipInfoObs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .retry(5)
    }

    private fun updateSettlement() {
        // Read as the refresh starts, not as its result arrives.
        val isLoadFromCache = savedStateHandle.get<Boolean>("isLoadFromCache") == true
        // If the flag was false, the empty result is ignored, so the list already shown stays in
        // place.
        this.settlementDisposable = getItems()
            .subscribe(
                { settlementsResult ->
                    if (isLoadFromCache) {
                        settlementLiveData.value = settlementsResult
                        progressLoading.value = false
                    }
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    private fun updateSettlementWithAuthorization(){
        updateSettlement()
    }

    /**
     * Returns a LiveData that receives a value only when both a settlement and its opportunity are
     * found.
     */
    fun selectedSettlement(id: Long?): LiveData<AnswerSettlement> {
        val resultLiveData = MutableLiveData<AnswerSettlement>()

        progressLoading.value = true

        // A null id is accepted only when exactly one settlement is known. Otherwise the returned
        // LiveData never gets a value and progressLoading stays true.
        if (id == null && settlementList?.size != 1) {
            return resultLiveData
        }

        settlementDisposable = getItems()
            .subscribe(
                {
                    progressLoading.value = false

                    // Находим settlement
                    val settlement = if (settlementList?.size == 1) {
                        settlementList?.firstOrNull()
                    } else {
                        // Opportunity ids are Int, so the Long id is narrowed to match. For
                        // example, 42L matches opportunity id 42.
                        settlementList?.firstOrNull { it.opportunity.id == id?.toInt() }
                    }

                    // Находим соответствующий opportunity
                    val opportunity = if (id == null) {
                        // With a null id, the first opportunity is used, which matches the
                        // one-settlement case allowed above.
                        opportunityList?.firstOrNull()
                    } else {
                        opportunityList?.firstOrNull { it.id == id.toInt() }
                    }

                    // Если обе переменные не null — сохраняем в EstateCardActivity
                    if (opportunity != null && settlement != null) {
                        // These are static fields, so the selection stays visible to
                        // EstateCardActivity after this ViewModel is cleared.
                        EstateCardActivity.id_select = opportunity.id.toString()
                        EstateCardActivity.settlement = opportunity.settlement
                        EstateCardActivity.bodySettlement = settlement

                        // находим flat по id, иначе берём первый
                        val flat = opportunity.flats.firstOrNull { it.id == settlement.flat.id.toLong() }
                            ?: opportunity.flats.firstOrNull()

                        if (flat != null) {
                            EstateCardActivity.guid = flat.guid
                            session.serviceInfo = flat.servicesInfo
                        }

                        resultLiveData.value = settlement
                    }
                },
                { throwable ->
                    progressLoading.value = false
                    throwable.printStackTrace()
                }
            )

        return resultLiveData
    }

    private fun mapSettlementToItem(
        answerOpportunityList: AnswerOpportunityList,
        flat: Flat?
    ): SelectQuartersItem {

        // Any type id that EstateType does not map here gives an empty description.
        var typeDescription = when (EstateType.fromId(flat?.typeId)) {
            EstateType.FLAT -> "Квартира"
            EstateType.APARTMENT -> "Апартаменты"
            EstateType.PARKING -> "Машино-место"
            EstateType.STORAGE -> "Кладовая"
            EstateType.COMMERCIAL -> "Помещение"
            else -> ""
        }

        val area = flat?.projectArea
        // Example: a FLAT with projectArea 54.3 gives "Квартира 54.3 м²". An unknown type gives "
        // 54.3 м²", with a leading space.
        if (area != null) typeDescription += " $area м²"

        val blockName = flat?.block?.name ?: ""
        var address = flat?.bulk?.name ?: ""

        val sectionNumber = flat?.section?.number
        if (sectionNumber != null) {
            address += ", Секция ${flat?.section?.number}"
        }

        // The row id is the opportunity id, not the flat id, which is the value selectedSettlement
        // later receives.
        return SelectQuartersItem(
            answerOpportunityList.id.toLong(),
            blockName,
            typeDescription,
            address
        )
    }

    /**
     * Cancels only the current refresh; a cache load still running in compositeDisposable
     * continues.
     */
    fun pause() {
        settlementDisposable?.dispose()
    }

    /**
     * Every resume starts a new refresh without disposing the previous one first.
     */
    fun resume() {
        updateSettlementWithAuthorization()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends any cache load that is still running, so it no longer posts to its
        // LiveData.
        compositeDisposable.dispose()
        settlementDisposable?.dispose()
    }
}
