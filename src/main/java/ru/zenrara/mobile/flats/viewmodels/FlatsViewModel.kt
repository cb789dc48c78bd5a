/*
 * Drives a screen that lists flats for one complex or for a saved filter, loading them page by
 * page through FlatFiltersRepository with RxJava and publishing the state through LiveData.
 * Control starts in initViewModel, which builds the filter, requests the first page and separately
 * loads the filter ranges, benefit stickers and bulks that form the reset ("base") filter. Each
 * flats response lands in pikFilter; updateList then either replaces or extends the shared
 * PikFlats holder, depending on isFromFilter, and turns it into rows of FlatsContent for
 * listPikFilter. The flags isNeedUpdateList, isFromFilter and currentPage are shared by every
 * loading path, so each public action sets them before calling loadFlats. All subscriptions live
 * in one CompositeDisposable that is disposed in onCleared.
 */
package ru.zenrara.mobile.flats.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.complex.repository.FilterRepository
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.entities.benefits.Benefits
import ru.zenrara.mobile.entities.bulks.Bulk
import ru.zenrara.mobile.flats.OrderDialogType
import ru.zenrara.mobile.flats.repository.FlatFiltersRepository
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.repository.LoginRepository
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.main.utils.StrapiManager
import ru.zenrara.mobile.retrofit.models.BenefitSticker
import ru.zenrara.mobile.retrofit.models.CallbackParameters
import ru.zenrara.mobile.retrofit.models.FeatureFlat
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.FromToMinMax
import ru.zenrara.mobile.retrofit.models.PikFilter
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.retrofit.models.PikFlats
import ru.zenrara.mobile.retrofit.models.PikSettlement
import ru.zenrara.mobile.retrofit.models.Title

class FlatsViewModel(
    private val flatFiltersRepository: FlatFiltersRepository,
    private val locationRepository: LocationRepository,
    private val filterRepository: FilterRepository,
    private val loginRepository: LoginRepository,
    private val callBackRepository: CallbackRepository,
    private val strapiManager: StrapiManager,
    cashMemory: CashMemory
) : ViewModel() {

    /**
     * Holds only the request started by clickSearch, so the next search can dispose it before
     * starting; other loads are never tracked here.
     */
    private var cancelFlatsDisposable: Disposable? = null
    /**
     * Benefit chosen in initCurrentBenefit; it is passed along with every list emission and its
     * name goes into the filter on search.
     */
    private var currentBenefit: Benefit? = null
    /**
     * Set only on the saved-filter path of initViewModel; it changes how loadFlats and
     * loadBenefitsAndFilter send the block ids.
     */
    private var isFromSavedFilter: Boolean = false
    private val _isFilterActive = MutableLiveData<Boolean>(false)
    val isFilterActive: LiveData<Boolean> = _isFilterActive

    /**
     * When false, a flats response only updates pikFilter and the list is not rebuilt until
     * updateList is called.
     */
    private var isNeedUpdateList = true
    /**
     * True means the next response replaces the list and the total count; false means it is
     * appended as a further page.
     */
    private var isFromFilter = true

    private val compositeDisposable = CompositeDisposable()

    /**
     * The default of (-1, -1) is kept until initCurrentBenefit sets a position.
     */
    private val _slugPosition = MutableLiveData<Pair<Int, Int>>(Pair(-1, -1))
    val slugPosition = _slugPosition

    private val _pikBenefits = MutableLiveData<ArrayList<Benefits>>()
    val pikBenefits: LiveData<ArrayList<Benefits>> = _pikBenefits

    private val _isLoading = MutableLiveData<Boolean>(true)
    val isLoading: LiveData<Boolean> = _isLoading

    val flats = PikFlats()
    var filter = FlatFilter()

    private val _countOfFlatsToShow = MutableLiveData<Int?>()
    val countOfFlatsToShow: LiveData<Int?> = _countOfFlatsToShow

    private val _baseFlatFilter = MutableLiveData<FlatFilter>()
    val baseFlatFilter: LiveData<FlatFilter> = _baseFlatFilter

    /**
     * Total pages for the current query, recomputed from the count only when page 1 arrives;
     * loadNewPages stops once currentPage reaches it.
     */
    private var pageCount: Int = 1

    private var currentPage = 1

    private val _pikFilter = MutableLiveData<PikFilter>()
    val pikFilter: LiveData<PikFilter> = _pikFilter

    private val _listPikFilter = MutableLiveData<Pair<ArrayList<FlatsContent>, Benefit?>>()
    val listPikFilter: LiveData<Pair<ArrayList<FlatsContent>, Benefit?>> = _listPikFilter

    private val _benefitStickerList = MutableLiveData<List<BenefitSticker>>()
    val benefitStickerList: LiveData<List<BenefitSticker>> = _benefitStickerList

    private val _favoriteFlatsList = MutableLiveData<List<PikFlat>>()

    private val _isCallBackOrderSuccess = MutableLiveData<Boolean>()
    val isCallBackOrderSuccess: LiveData<Boolean> = _isCallBackOrderSuccess

    private val _isSubscribeSent = MutableLiveData<Boolean>(false)
    val isSubscribeSent: LiveData<Boolean> = _isSubscribeSent

    private val _currentBenefitName = MutableLiveData<String>()
    val currentBenefitName: LiveData<String> = _currentBenefitName

    private val _isLoggedIn = MutableLiveData<Boolean>(false)
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    private val _isNeedScrollToStartPosition = MutableLiveData<Boolean>()
    val isNeedScrollToStartPosition = _isNeedScrollToStartPosition

    /**
     * Sort order sent with every flats request; it starts as DEFAULT and changes only in addSort.
     */
    private var orderDialogType: OrderDialogType = OrderDialogType.DEFAULT


    /**
     * Row kinds of the flats list: a bulk header, a flat card and a single promo slot.
     */
    sealed class FlatsContent {
        class TitleContent(
            val data: Title,
        ) : FlatsContent()

        class Flat(
            val data: PikFlat,
        ) : FlatsContent()

        object EmptyPromo : FlatsContent()
    }

    /**
     * Applies the sort chosen on the shared PikFlats, clears the shown rows and reloads from page
     * 1, so the response replaces the list. The scroll flag is set after the load starts, so the
     * cleared list is shown from the top.
     */
    fun addSort() {
        orderDialogType = flats.sortType
        isNeedUpdateList = true
        isFromFilter = true
        _listPikFilter.value = Pair(arrayListOf(), currentBenefit)
        resetCurrentPage()
        loadFlats()
        _isNeedScrollToStartPosition.value = true
    }

    /**
     * Rebuilds the rows from the latest pikFilter. With isFromFilter or isFromUi the flats holder
     * is re-initialised and the count is refreshed; otherwise this response's flats are appended
     * as the next page.
     */
    fun updateList(isFromUi: Boolean = false) {
        val benefit = currentBenefit
        val pikFiltersValue = pikFilter.value?.copy()
        val flatsList = ArrayList<PikFlat>()
        pikFiltersValue?.blocks?.forEach { block ->
            block.flats?.let { flatsList.addAll(it) }
        }
        if (
            isFromFilter ||
            isFromUi
        ) {
            addCount(pikFiltersValue?.count)
            flats.reInit(flatsList)
        } else {
            flats.addFlats(flatsList)
        }
        // Rows come from flats.withFilters after favourites are marked, so filtering done inside
        // PikFlats decides which flats are seen here.
        val result = arrayListOf<FlatsContent>()
        _favoriteFlatsList.value?.let { flats.loadFavorites(it) }
        // Example for commercial listings with bulks A, A, B: a header is added before the first A
        // and before B, but not before the second A, because the names are compared ignoring case.
        var lastTitle = ""
        flats.withFilters.forEach { flat ->
            // Commercial listings get a title row whenever the bulk changes
            if (flat.bulk.name?.lowercase(Locale.getDefault()) != lastTitle.lowercase(Locale.getDefault()) && filter.typeId == EstateType.COMMERCIAL.id) {
                lastTitle = flat.bulk.name.toString()
                val data = Title(lastTitle, flat.bulk.settlement_date)
                result.add(FlatsContent.TitleContent(data))
            }
            // Only flats with status "free" or "reserve" become rows; every other status is
            // dropped, although it still counts for the header check above.
            if (flat.status == "free" || flat.status == "reserve") result.add(FlatsContent.Flat(flat))
        }
        if (strapiManager.isBenefitAvailable() && strapiManager.benefitInfo?.activeApp == true) {
            // The promo row goes in as the fourth row. Title rows are added only for commercial
            // listings, which are excluded here, so index 3 counts flat rows only. The size test
            // is made on this response's raw flats, and result must also hold at least three rows.
            if (flatsList.size > 3 && result.size >= 3 && filter.typeId != EstateType.COMMERCIAL.id) result.add(3, FlatsContent.EmptyPromo)
        }
        _listPikFilter.value = Pair(result, benefit)

        // Cleared so that later responses do not rebuild the list until an action sets it again.
        isNeedUpdateList = false
    }

    /**
     * Starts a new search with the given filter and the current benefit's name. isNeedUpdateList
     * is false, so the response only updates pikFilter and the list waits for updateList(isFromUi
     * = true); a running search request is disposed first.
     */
    fun clickSearch(flatFilter: FlatFilter) {
        isFromFilter = true
        isNeedUpdateList = false
        filter = flatFilter.copy(
            currentBenefit = currentBenefit?.name
        )
        loadFlats(true)
    }

    /**
     * Resets paging and clears isFromFilter, so a later updateList without isFromUi appends
     * instead of replacing.
     */
    fun setIsFilterActive(isActive: Boolean) {
        _isFilterActive.value = isActive
        resetCurrentPage()
        isFromFilter = false
    }

    /**
     * A non-empty complexId builds the filter from the screen arguments; an empty one reuses a
     * copy of the saved filter and marks the filter as active. In both cases the first page is
     * requested and the filter ranges are loaded using the same filter object.
     */
    fun initViewModel(complexId: String, typeIds: String, selectedBulk: ArrayList<Bulk>?, countOfRooms: String?) {
        if (complexId.isNotEmpty()) {
            filter = filter.copy(
                blockIds = complexId,
                location = locationRepository.getLocation(),
                typeId = typeIds
            )
            selectedBulk?.let { filter.selectedBulk.addAll(it) }
            countOfRooms?.let {
                // "studio" is sent to the server as "-1"; any other non-empty room value is added
                // as given and marks the filter as active.
                val typeRoom = if (it == "studio") "-1" else it
                if (typeRoom.isNotEmpty()) {
                    _isFilterActive.value = true
                    filter.countOfRooms.add(typeRoom)
                }
            }
        } else {
            filter = filterRepository.getSelectedFilter().copy()
            _isFilterActive.value = true
            filter.currentBenefit?.let { _currentBenefitName.value = it }
            isFromSavedFilter = true
        }
        loadFlats()
        // The current filter instance is passed as flatFilter, so the ranges written in the
        // response are written into this filter unless filter has been replaced by then.
        loadBenefitsAndFilter(filter.blockIds, filter.typeId, filter, isFromSavedFilter)
    }

    /**
     * Switching benefit stores its slug in the filter, clears the rows, reloads from page 1 with
     * replacement and may save the filter to the cache.
     */
    fun initCurrentBenefit(benefit: Benefit?, position: Pair<Int, Int>?) {
        filter = filter.copy(currentBenefit = benefit?.slug)
        currentBenefit = benefit
        _slugPosition.value = position
        resetCurrentPage()
        isNeedUpdateList = true
        isFromFilter = true
        _listPikFilter.value = Pair(arrayListOf(), currentBenefit)
        loadFlats()
        saveFilterToCacheIfNeed()
    }

    /**
     * Saves and reports the filter only for commercial listings when the user is logged in; the
     * argument, when given, is used instead of the current filter for both calls.
     */
    fun saveFilterToCacheIfNeed(flatFilter: FlatFilter? = null) {
        if (filter.typeId == EstateType.COMMERCIAL.id && _isLoggedIn.value == true) {
            filterRepository.saveFilterToCache(flatFilter ?: filter)
            sendFilterForAnalytics(flatFilter ?: filter)
        }
    }

    /**
     * Loads the next page only while pages remain and no load is running, so repeated scroll
     * events during a load do nothing. Example: 60 flats give 3 pages, so pages 2 and 3 are
     * requested and then the calls stop.
     */
    fun loadNewPages() {
        if (currentPage < pageCount &&
            _isLoading.value == false
        ) {
            currentPage++
            isNeedUpdateList = true
            isFromFilter = false
            loadFlats()
        }
    }

    private fun resetCurrentPage() {
        currentPage = 1
    }

    /**
     * Disposing the composite also ends any request still tracked in cancelFlatsDisposable.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Loads filter metadata once. The block ids go in the first argument for a screen opened from
     * a complex and in the second for a saved filter. retry(1) allows two attempts; an error after
     * that is only printed.
     */
    private fun loadBenefitsAndFilter(
        blockIds: String?,
        type: String,
        flatFilter: FlatFilter,
        isFromSavedFilters: Boolean
    ) {
        compositeDisposable.add(
            flatFiltersRepository.loadBenefitsAndFilters(
                if (!isFromSavedFilters) blockIds else null,
                if (!isFromSavedFilters) null else blockIds,
                type
            ).retry(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ filter ->
                    filter.benefitStickers?.let { list -> _pikBenefits.value = ArrayList(list) }
                    // Inside this lambda the parameter filter is the server response and
                    // this.filter is the view model's filter. Commercial listings get an extra
                    // settlement entry before the server's list.
                    if (this.filter.typeId == EstateType.COMMERCIAL.id) {
                        this.filter.settlements.add(
                            PikSettlement(
                                "Не имеет значения"
                            )
                        )
                    }
                    this.filter.settlements.addAll(filter.settlement)
                    // Stickers and benefits are published before the ranges are computed, and
                    // independently of them.
                    _benefitStickerList.value = filter.benefits
                    filter.also {
                        // Missing server limits fall back to 0.
                        val minPrice = filter.price?.min ?: 0
                        val maxPrice = filter.price?.max ?: 0

                        val minArea = filter.area?.all?.min ?: 0
                        val maxArea = filter.area?.all?.max ?: 0

                        val minFloors = filter.floor?.min ?: 0
                        val maxFloors = filter.floor?.max ?: 0


                        filter.bulk?.let { bulk ->
                            flatFilter.bulksList.addAll(bulk.map { filterBulk ->
                                Bulk(
                                    id = filterBulk.id,
                                    title = filterBulk.name,
                                    settlement = filterBulk.settlementDate.orEmpty()
                                )
                            })
                        }
                        // Zero "from"/"to" values are replaced by the server limits
                        flatFilter.price = flatFilter.price.copy(
                            min = minPrice,
                            max = maxPrice,
                            from = flatFilter.price.from.takeIf { it != 0L } ?: minPrice,
                            to = flatFilter.price.to.takeIf { it != 0L } ?: maxPrice
                        )
                        // Example: a stored area "from" of 0 and a server minimum of 20 give from
                        // = 20, while a non-zero stored "from" is kept even if it lies outside the
                        // new min..max.
                        flatFilter.area = flatFilter.area.copy(
                            min = minArea,
                            max = maxArea,
                            from = flatFilter.area.from.takeIf { it != 0 } ?: minArea,
                            to = flatFilter.area.to.takeIf { it != 0 } ?: maxArea
                        )
                        flatFilter.floor = flatFilter.floor.copy(
                            min = minFloors,
                            max = maxFloors,
                            from = flatFilter.floor.from.takeIf { it != 0 } ?: minFloors,
                            to = flatFilter.floor.to.takeIf { it != 0 } ?: maxFloors
                        )
                        filter.attributes?.let { attributes ->
                            flatFilter.listFeatureFlat.addAll(attributes.map { feature ->
                                FeatureFlat(
                                    id = feature.id,
                                    name = feature.name
                                )
                            })
                        }
                        // Kitchen and living area ranges are not set for estate type "4"
                        if (type != "4") {
                            // Unlike price, area and floor, kitchen and living keep a stored
                            // "from"/"to" of 0; only a null range takes the server limits.
                            val minKitchen = filter.area?.kitchen?.min ?: 0
                            val maxKitchen = filter.area?.kitchen?.max ?: 0
                            val minFlatFilterKitchen =
                                flatFilter.kitchen?.from ?: minKitchen
                            val maxFlatFilterKitchen = flatFilter.kitchen?.to ?: maxKitchen
                            flatFilter.kitchen = FromToMinMax(
                                min = minKitchen,
                                max = maxKitchen,
                                from = minFlatFilterKitchen,
                                to = maxFlatFilterKitchen
                            )
                            val minLiving = filter.area?.living?.min ?: 0
                            val maxLiving = filter.area?.living?.max ?: 0
                            val minFlatFilterLiving = flatFilter.areaLiving?.from ?: minLiving
                            val maxFlatFilterLiving = flatFilter.areaLiving?.to ?: maxLiving
                            flatFilter.areaLiving = FromToMinMax(
                                min = minLiving,
                                max = maxLiving,
                                from = minFlatFilterLiving,
                                to = maxFlatFilterLiving
                            )
                        }
                    }

                    // The base filter is the reset state: every range spans min..max, rooms are
                    // empty, and the selected lists are new lists, so edits to
                    // it do not change flatFilter's lists. listFeatureFlat is shared, not copied.
                    _baseFlatFilter.value = flatFilter.copy(
                        price = flatFilter.price.copy(
                            from = flatFilter.price.min,
                            to = flatFilter.price.max
                        ),
                        area = flatFilter.area.copy(
                            from = flatFilter.area.min,
                            to = flatFilter.area.max
                        ),
                        floor = flatFilter.floor.copy(
                            from = flatFilter.floor.min,
                            to = flatFilter.floor.max
                        ),
                        kitchen = flatFilter.kitchen?.copy(
                            from = flatFilter.kitchen!!.min,
                            to = flatFilter.kitchen!!.max
                        ),
                        areaLiving = flatFilter.areaLiving?.copy(
                            from = flatFilter.areaLiving!!.min,
                            to = flatFilter.areaLiving!!.max
                        ),
                        selectedBulk = ArrayList(flatFilter.selectedBulk.map { bulk -> bulk.copy() }),
                        bulksList = ArrayList(flatFilter.bulksList),
                        countOfRooms = TreeSet(),
                        selectedSettlement = flatFilter.selectedSettlement.copy(),
                        selectedFeatureFlat = ArrayList(flatFilter.selectedFeatureFlat.map { feature -> feature.copy() }),
                        listFeatureFlat = flatFilter.listFeatureFlat,
                    )
                    // The login check runs after the base filter is set, and its result then
                    // decides whether the filter is cached.
                    checkLogin()
                }, {
                    it.printStackTrace()
                })
        )

    }

    /**
     * The count is published on every replacing response, with null shown as 0, but pages are
     * recounted only on page 1.
     */
    private fun addCount(count: Int?) {
        _countOfFlatsToShow.value = count ?: 0
        count?.let {
            if (currentPage == 1) {
                // 25 flats per page
                pageCount =
                    (BigDecimal(count.toDouble() / 25).setScale(0, RoundingMode.UP).toInt())
            }
        }
    }

    /**
     * Stores a copy with new range objects, a new rooms set and new lists, so later edits by the
     * caller to those containers do not reach the stored filter; the elements of the lists are
     * still the same objects.
     */
    fun changeFilter(flatFilter: FlatFilter) {
        val countOfRooms = TreeSet(flatFilter.countOfRooms)
        val flatFilterPrice = flatFilter.price.copy()
        val flatFilterArea = flatFilter.area.copy()
        val flatFilterFloor = flatFilter.floor.copy()
        val flatFilterKitchen = flatFilter.kitchen?.copy()
        val flatFilterAreaLiving = flatFilter.areaLiving?.copy()
        filter = flatFilter.copy(
            price = flatFilterPrice,
            area = flatFilterArea,
            floor = flatFilterFloor,
            kitchen = flatFilterKitchen,
            areaLiving = flatFilterAreaLiving,
            selectedBulk = ArrayList(flatFilter.selectedBulk),
            countOfRooms = countOfRooms,
            selectedSettlement = flatFilter.selectedSettlement.copy(),
            selectedFeatureFlat = ArrayList(flatFilter.selectedFeatureFlat)
        )
    }

    /**
     * cancelPrevious both disposes the last tracked request and makes this request the tracked
     * one. Every request is also added to the composite so it ends with the view model.
     */
    private fun loadFlats(cancelPrevious: Boolean = false) {
        if (cancelPrevious) cancelFlatsDisposable?.dispose()
        val flatFiltersDisposable = flatFiltersRepository.loadFlats(
            filter,
            orderDialogType,
            isFromFilter,
            currentPage,
            isFromSavedFilter
        )
            .debounce(500, TimeUnit.MILLISECONDS)
            .retry(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // isLoading goes true at subscription and false on success or error; loadNewPages
                // reads it to avoid overlapping page loads.
                _isLoading.value = true
            }
            .subscribe({ filter ->
                _isLoading.value = false
                _pikFilter.value = filter
                // The response is always stored, but the rows are rebuilt only if the action that
                // started the load set isNeedUpdateList.
                if (isNeedUpdateList) updateList()
            }, {
                _isLoading.value = false
                it.printStackTrace()
            })
        compositeDisposable.add(flatFiltersDisposable)
        if (cancelPrevious) cancelFlatsDisposable = flatFiltersDisposable
    }

    /**
     * The favourites list fills _favoriteFlatsList, which updateList uses to mark favourite flats;
     * errors are only printed.
     */
    private fun loadFavorite() {
        compositeDisposable.add(
            flatFiltersRepository.getFavourite()
                .retry(1)
                .subscribe({
                    _favoriteFlatsList.value = it
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Sends a callback request; a null time zone is sent as "3". Only success is published, and a
     * failure is printed without changing isCallBackOrderSuccess.
     */
    fun orderCallBack(
        phone: String,
        name: String,
        email: String,
        isCallbackNow: Boolean,
        date: String,
        start: String?,
        end: String?,
        timeZone: String?
    ) {
        val parameters = CallbackParameters(
            phone = phone,
            name = name,
            email = email,
            isCallbackNow = isCallbackNow,
            date = date,
            start = start,
            end = end,
            tz = timeZone ?: "3"
        )
        compositeDisposable.add(
            callBackRepository.orderCallback(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _isCallBackOrderSuccess.value = true
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun sendFilterForAnalytics(
        flatFilter: FlatFilter
    ) {
        compositeDisposable.add(
            filterRepository.sendFilterForAnalytics(flatFilter)
                .retry(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * isSubscribeSent becomes true after a successful send and is never reset here.
     */
    fun sendFilterForSubscribe() {
        compositeDisposable.add(
            filterRepository.sendFilterForSubscribe()
                .retry(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    _isSubscribeSent.value = true
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * _isLoggedIn must be set before saveFilterToCacheIfNeed, since that method reads it to decide
     * whether to cache.
     */
    private fun checkLogin() {
        compositeDisposable.add(
            loginRepository.isAuthorized
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ isLoggedIn ->
                    _isLoggedIn.value = isLoggedIn
                    saveFilterToCacheIfNeed()
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * This block is declared after every property, so all LiveData fields already exist when it
     * runs. Favourites come from PikApplication when the cached string is neither empty nor "[]";
     * otherwise they are requested from the repository.
     */
    init {
        cashMemory.getFavourites().let {
            if (it.isNullOrEmpty() || it == "[]") {
                loadFavorite()
            } else {
                _favoriteFlatsList.value = PikApplication.favorites.flats
            }
        }
    }
}
