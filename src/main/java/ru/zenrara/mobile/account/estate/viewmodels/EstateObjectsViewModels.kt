/*
 * Builds the estate object list from opportunity groups, loading them from the repository when
 * online or from the CashMemory cache when offline. getObjects chooses the source and tracks its
 * subscription in compositeDisposable. itemsMapper then turns each group's flats into EstateItem
 * values, with helpers choosing the image, background, area, labels and quarters type by
 * EstateType. Online results are saved to the cache before mapping, and the offline branch later
 * reads that cache. Failures are only logged, so the LiveData a call returns then stays unset.
 */
package ru.zenrara.mobile.account.estate.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.domain.EstateItem
import ru.zenrara.mobile.account.estate.utils.ImageType
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.utils.FullQuartersType
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.retrofit.models.post.AnswerOpportunityList
import ru.zenrara.mobile.retrofit.models.post.Flat

/**
 * Takes the area unit label attached to flat areas, the cache used for offline data and settlement
 * reset, and the repository used for network loads.
 */
class EstateObjectsViewModels(
    private val areaUnit: String,
    private val cash: CashMemory,
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    /**
     * Holds every subscription started here so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * True while a getObjects load runs; it is one flag shared by all calls, so with overlapping
     * loads the first to finish sets it false.
     */
    val progressState = MutableLiveData<Boolean>()

    /**
     * Clears cached settlement data on an io thread, then emits Unit on the main thread so the
     * caller can proceed; each call returns a new LiveData, and on failure it never emits.
     */
    fun prepareOpenCard(): MutableLiveData<Unit> {
        val callback = MutableLiveData<Unit>()

        compositeDisposable.add(
            Single
                .fromCallable {
                    cash.clearSettlementData()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        callback.value = Unit
                    },
                    {
                        onErrorRequest(it.message)
                    }
                )
        )

        return callback
    }

    /**
     * Each call returns a fresh LiveData that receives the mapped list once, or nothing if the
     * load fails.
     */
    fun getObjects(haveConnection: Boolean): LiveData<List<EstateItem>> {
        val objects = MutableLiveData<List<EstateItem>>()

        progressState.value = true

        if (haveConnection) {
            compositeDisposable.add(
                settlementRepository
                    .getOpportunities()
                    // HTTP 422 yields an empty list, other errors are passed on
                    .onErrorReturn {
                        // The 422 case is handled before retry(3), so it is never retried. Any
                        // other error resubscribes to getOpportunities up to three more times
                        // before reaching the error callback. An empty 422 result still goes
                        // through saveOpportunitiesMapper and is written to the cache.
                        if (it is HttpException && it.code() == 422) arrayListOf() else throw it
                    }
                    .retry(3)
                    .map(::saveOpportunitiesMapper)
                    .map(::itemsMapper)
                    .subscribe(
                        {
                            progressState.value = false
                            objects.value = it
                        },
                        {
                            progressState.value = false
                            onErrorRequest(it.message)
                        }
                    )
            )
        } else {
            // Offline path reads the last saved groups; because observeOn comes before map,
            // itemsMapper runs on the main thread here.
            compositeDisposable.add(
                Single
                    .fromCallable { cash.loadOpportunities() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(::itemsMapper)
                    .subscribe(
                        {
                            progressState.value = false
                            objects.value = it
                        },
                        {
                            progressState.value = false
                            onErrorRequest(it.message)
                        }
                    )
            )
        }

        return objects
    }

    /**
     * Stores the fetched groups, even an empty list, in the cache and passes them on unchanged, so
     * a later offline getObjects sees this result.
     */
    private fun saveOpportunitiesMapper(opportunities: ArrayList<AnswerOpportunityList>): ArrayList<AnswerOpportunityList> {
        cash.saveOpportunities(opportunities)
        return opportunities
    }

    /**
     * Flattens the groups into one list, one EstateItem per flat, in group order and then flat
     * order. Each item carries its group's id as a string. A null guid, block id or bulk id
     * becomes an empty string. The quarters type is computed once per flat and reused for the type
     * id and the parking number.
     */
    private fun itemsMapper(opportunities: List<AnswerOpportunityList>): List<EstateItem> {
        val objects = ArrayList<EstateItem>()

        opportunities.forEach { group ->
            objects
                .addAll(group.flats.map { flat ->
                    with(flat) {
                        val fullQuartersType = getFullQuartersType(flat)

                        EstateItem(
                            layout.image,
                            block?.name,
                            getTypeId(flat, fullQuartersType),
                            fullQuartersType,
                            guid ?: "",
                            getArea(flat),
                            getAreaUnit(flat),
                            group.id.toString(),
                            getParkingNum(flat, fullQuartersType),
                            block?.id ?: "",
                            bulk?.id ?: "",
                            hasStagesHidden.toString(),
                            bulk?.name ?: "",
                            section?.number,
                            getNumberOrType(flat),
                            getSectionInfoPattern(flat),
                            layout.svg,
                            localImageRes = getLocalImageResId(flat),
                            localBackgroundImageRes = getLocalImageBackgroundResId(flat),
                            imageType = getImageType(flat)
                        )
                    }
                })
        }

        return objects
    }

    /**
     * Storage, commercial and parking use bundled drawables. Other types use the SVG layout only
     * when it is non-null and contains no "null" substring, so an svg value of "null" gives
     * RemoteImage.
     */
    private fun getImageType(flat: Flat): ImageType {
        return when (EstateType.fromId(flat.typeId)) {
            EstateType.STORAGE, EstateType.COMMERCIAL, EstateType.PARKING -> ImageType.LocalImage
            else -> if (flat.layout.svg != null &&
                !flat.layout.svg.contains("null")) {
                ImageType.RemoteSVGImage
            } else ImageType.RemoteImage
        }
    }

    /**
     * Only storage, parking and commercial have a preview drawable; every other type yields null,
     * matching the remote cases of getImageType.
     */
    private fun getLocalImageResId(flat: Flat): Int? {
        return when (EstateType.fromId(flat.typeId)) {
            EstateType.STORAGE -> R.drawable.storage_preview
            EstateType.PARKING -> R.drawable.parking_preview
            EstateType.COMMERCIAL -> R.drawable.market_preview
            else -> null
        }
    }

    /**
     * Unlike the preview, the background is never null: any other type gets the default
     * corner_object drawable.
     */
    private fun getLocalImageBackgroundResId(flat: Flat): Int {
        return when (EstateType.fromId(flat.typeId)) {
            EstateType.STORAGE -> R.drawable.corner_object_storage
            EstateType.PARKING -> R.drawable.cornern_object_black
            EstateType.COMMERCIAL -> R.drawable.corner_object_market
            else -> R.drawable.corner_object
        }
    }

    /**
     * Uses the layout name when present and falls back to the flat's own number.
     */
    private fun getNumberOrType(flat: Flat) = if (flat.layout.name == null) {
        flat.number
    } else flat.layout.name

    /**
     * A layout name selects flat_info regardless of type. Without one, STORAGE gets the storage
     * pattern and every other type, not only parking, gets the parking pattern.
     */
    private fun getSectionInfoPattern(flat: Flat) = if (flat.layout.name == null) {
        if (EstateType.fromId(flat.typeId) == EstateType.STORAGE) {
            R.string.storage_room_info
        } else R.string.parking_place_info
    } else R.string.flat_info

    /**
     * Area and its unit are set only for FLAT, so APARTMENT and all other types get null for both.
     */
    private fun getArea(flat: Flat) = if (EstateType.fromId(flat.typeId) == EstateType.FLAT) {
        flat.area
    } else null

    private fun getAreaUnit(flat: Flat) = if (EstateType.fromId(flat.typeId) == EstateType.FLAT) {
        areaUnit
    } else null

    /**
     * A studio's type id is replaced with the literal "6"; every other quarters type keeps the
     * flat's own typeId.
     */
    private fun getTypeId(flat: Flat, fullQuartersType: FullQuartersType) = when (fullQuartersType) {
        FullQuartersType.Studio -> "6"
        else -> flat.typeId
    }

    /**
     * Only parking places carry a parking number, with null turned into an empty string; all other
     * types get an empty string.
     */
    private fun getParkingNum(flat: Flat, fullQuartersType: FullQuartersType) =
        when (fullQuartersType) {
            FullQuartersType.ParkingPlace -> flat.parkingNum ?: ""
            else -> ""
        }

    /**
     * Room counts arrive as strings: "studio" and "1" to "7" map directly, and any other value,
     * such as "8" or "9", falls to EightRoomFlat, as does EstateType.DEFAULT. This when is an
     * expression with no else branch, so every EstateType value needs a branch here.
     */
    private fun getFullQuartersType(flat: Flat) = when (EstateType.fromId(flat.typeId)) {
        EstateType.FLAT -> when (flat.rooms) {
            "studio" -> FullQuartersType.Studio
            "1" -> FullQuartersType.OneRoomFlat
            "2" -> FullQuartersType.TwoRoomFlat
            "3" -> FullQuartersType.ThreeRoomFlat
            "4" -> FullQuartersType.FourRoomFlat
            "5" -> FullQuartersType.FiveRoomFlat
            "6" -> FullQuartersType.SixRoomFlat
            "7" -> FullQuartersType.SevenRoomFlat
            else -> FullQuartersType.EightRoomFlat
        }
        EstateType.APARTMENT -> FullQuartersType.Apartments
        EstateType.COMMERCIAL -> FullQuartersType.Commercial
        EstateType.PARKING -> FullQuartersType.ParkingPlace
        EstateType.STORAGE -> FullQuartersType.StorageRoom
        EstateType.DEFAULT -> FullQuartersType.EightRoomFlat
    }

    /**
     * Errors only go to the debug log, tagged with this ViewModel's toString, and are never shown
     * in the UI.
     */
    private fun onErrorRequest(message: String?) {
        Log.d("EstateObjects", "$this : $message")
    }

    /**
     * Disposing here stops pending loads and cache work once the ViewModel is cleared, so their
     * callbacks no longer update LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
