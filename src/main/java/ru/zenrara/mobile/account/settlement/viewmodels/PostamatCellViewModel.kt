/*
 * Runs the parcel-locker cell step of a settlement. closeCell and openCell send a PUT through the
 * settlement repository and report success through a new LiveData on each call, while
 * progressState stops a second request from overlapping the first. closeCell then refetches the
 * settlement into the shared bodySettlement. openCell marks that settlement as loading and polls
 * it once a second until loading reads false. updateRemarkCategories reads rooms from the same
 * shared settlement and caches inspection categories under keys built from guid. Every
 * subscription is held in one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

import ru.zenrara.mobile.account.estate.EstateCardActivity.arrayListCategory
import ru.zenrara.mobile.account.estate.EstateCardActivity.arrayListsArrayCategories
import ru.zenrara.mobile.account.estate.EstateCardActivity.bodySettlement
import ru.zenrara.mobile.account.estate.EstateCardActivity.guid
import ru.zenrara.mobile.account.estate.EstateCardActivity.rooms
import ru.zenrara.mobile.account.settlement.repositories.RemarksRepository
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.EstateType.APARTMENT
import ru.zenrara.mobile.main.EstateType.Companion.fromId
import ru.zenrara.mobile.main.EstateType.FLAT
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory
import ru.zenrara.mobile.retrofit.models.post.MassCategory

class PostamatCellViewModel(
    private val accountSettings: AccountSettings,
    private val settlementRepository: SettlementRepository,
    private val remarksRepository: RemarksRepository
) : ViewModel() {

    /**
     * Holds every request and the polling subscription, so that onCleared can cancel them all
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * True while a close or open request is in progress; a call made during that time returns a
     * LiveData that never emits.
     */
    val progressState = MutableLiveData<Boolean>()

    /**
     * Kept apart from the composite so that a new poll can cancel an earlier one, and a poll can
     * stop itself once its condition is met.
     */
    private var waitStageDisposable: Disposable? = null

    init {
        // Copies the space link from the shared settlement into settings only when the whole chain
        // is non-null; otherwise the stored link stays as it was.
        bodySettlement?.checkInfo?.space?.let { accountSettings.inspectQuartersInfoLink = it }
    }

    fun closeCell(): LiveData<Unit> {
        // A fresh LiveData for each call, so observers see only the result of this request.
        val resultEvent = MutableLiveData<Unit>()
        if (progressState.value == true) return resultEvent

        progressState.value = true
        val body =
            PutSettlementFull().apply {
                opportunityId = bodySettlement?.opportunity?.let { it.id.toString() }
                // Close and open both send the "openCell" stage; only the form type ("close" or
                // "reopen") tells them apart.
                settlementStage = "openCell"
                formData = FormDataFull(type = "close")
            }
        compositeDisposable.add(settlementRepository.putSettlement(body).subscribe({
            // Runs only after the PUT succeeds, so observers are notified after bodySettlement
            // holds the server's new state. Without an opportunity, the id sent is an empty
            // string.
            compositeDisposable.add(settlementRepository.getSettlement(bodySettlement?.opportunity?.let { it.id.toString() } ?: "").subscribe({
                bodySettlement = it
                resultEvent.value = Unit
                progressState.value = false
            }, {
                onErrorRequest(it.message)
                progressState.value = false
            }))

        }, {
            onErrorRequest(it.message)
            progressState.value = false
        }))
        return resultEvent
    }

    fun openCell(): LiveData<Unit> {
        val resultEvent = MutableLiveData<Unit>()
        if (progressState.value == true) return resultEvent

        progressState.value = true
        val body =
            PutSettlementFull().apply {
                opportunityId = bodySettlement?.opportunity?.let { it.id.toString() }
                settlementStage = "openCell"
                formData = FormDataFull(type = "reopen")
            }
        compositeDisposable.add(settlementRepository.putSettlement(body).subscribe({
            // Set before polling starts, because the first tick fires with no delay; otherwise a
            // settlement whose loading was already false would finish at once.
            bodySettlement?.loading = true
            waitOpenCell(resultEvent)
        }, {
            onErrorRequest(it.message)
            progressState.value = false
        }))
        return resultEvent
    }

    // Polls every second until the settlement is no longer loading.
    private fun waitOpenCell(resultEvent: MutableLiveData<Unit>) {
        waitStageDisposable?.dispose()
        waitStageDisposable = Flowable.interval(0, 1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null settlement makes this check false, so polling goes on until the ViewModel
                // is cleared.
                if (bodySettlement?.loading == false) {
                    resultEvent.value = Unit
                    progressState.value = false
                    // Stops the timer, but the disposed subscription stays in compositeDisposable.
                    waitStageDisposable?.dispose()
                }
            }, {
                it.printStackTrace()
                // On a timer error the spinner is reset, but resultEvent never emits.
                progressState.value = false
            })
        compositeDisposable.add(waitStageDisposable!!)
    }

    fun updateRemarkCategories() {
        // With no settlement, flat or type id, nothing is fetched or cached.
        val typeId = bodySettlement?.flat?.typeId ?: return
        val type = fromId(typeId)

        // Flats and apartments get one category request per room. Every other type gets a single
        // request, for the first room or for the type.
        if (type == FLAT || type == APARTMENT) {
            rooms = bodySettlement?.flat?.rooms
            accountSettings.saveRooms(rooms, "rooms_$guid")
            accountSettings.saveMeters(
                bodySettlement?.meters,
                "meters_$guid"
            )
            val gson = Gson()
            val json = gson.toJson(bodySettlement?.flat?.rooms)
            // Rooms are turned into a JSON object whose values must each be an object with an
            // integer roomId, or getJSONObject or getInt throws here. Null rooms give an empty
            // object and no requests.
            val obj = if (bodySettlement?.flat?.rooms != null) JSONObject(json) else JSONObject()
            val it = obj.keys()
            // Cleared before the requests start. Responses may arrive in any order and each one
            // appends and saves the whole list. For example, three rooms lead to three saves, and
            // only the last save holds all three rooms if every request succeeds.
            arrayListsArrayCategories = ArrayList()
            while (it.hasNext()) {
                val key = it.next()
                val value = obj.getJSONObject(key)
                compositeDisposable.add(
                    remarksRepository.getRoomInspectionCategories(typeId, value.getInt("roomId"))
                        .subscribe(
                            {
                                val arrayCategories: ArrayList<InspectionCategory> = ArrayList()
                                for (i in it.indices) {
                                    val category = InspectionCategory(
                                        it[i].id,
                                        it[i].name,
                                        it[i].subcategories
                                    )
                                    arrayCategories.add(category)
                                }
                                val massCategory = MassCategory(
                                    value.getInt("roomId"),
                                    arrayCategories
                                )
                                arrayListsArrayCategories.add(massCategory)
                                accountSettings.saveArrayList(
                                    arrayListsArrayCategories,
                                    "categories_$guid"
                                )
                            },
                            { throwable ->
                                onErrorRequest(throwable.message)
                            }
                        )
                )
            }
        } else {
            // Without a readable first room the general categories of the type are used.
            val roomId = try {
                val gson = Gson()
                val json = gson.toJson(bodySettlement?.flat?.rooms)
                // Reads the entry under key "0"; if it is missing or malformed, or rooms is null,
                // the exception leaves roomId null.
                val obj = JSONObject(json).getJSONObject("0")
                obj.getInt("roomId")
            } catch (e: Exception) {
                null
            }

            // A readable first room gets that room's categories; otherwise the general categories
            // for the type are fetched. Both results are stored under the same "category_" key.
            if (roomId != null) {
                compositeDisposable.add(
                    remarksRepository.getRoomInspectionCategories(typeId, roomId)
                        .subscribe(
                            { defectsAnswer ->
                                arrayListCategory = ArrayList()
                                for (i in defectsAnswer.indices) {
                                    val category = InspectionCategory(
                                        defectsAnswer[i].id,
                                        defectsAnswer[i].name,
                                        defectsAnswer[i].subcategories
                                    )
                                    arrayListCategory.add(category)
                                }
                                accountSettings.saveArrayList2(arrayListCategory, "category_$guid")
                            },
                            { throwable ->
                                onErrorRequest(throwable.message)
                            }
                        )
                )
            } else {
                compositeDisposable.add(
                    remarksRepository.getRoomInspectionOtherCategories(typeId)
                        .subscribe(
                            { defectsAnswer ->
                                arrayListCategory = ArrayList()
                                for (i in defectsAnswer.indices) {
                                    val category = InspectionCategory(
                                        defectsAnswer[i].id,
                                        defectsAnswer[i].name,
                                        defectsAnswer[i].subcategories
                                    )
                                    arrayListCategory.add(category)
                                }
                                accountSettings.saveArrayList2(arrayListCategory, "category_$guid")
                            },
                            { throwable ->
                                onErrorRequest(throwable.message)
                            }
                        )
                )
            }
        }
    }

    /**
     * Errors are only logged, so callers see no failure event apart from progressState going
     * false.
     */
    private fun onErrorRequest(message: String?) {
        Log.d("grino", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request or poll still running, so no callback writes to LiveData or settings
        // after the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
