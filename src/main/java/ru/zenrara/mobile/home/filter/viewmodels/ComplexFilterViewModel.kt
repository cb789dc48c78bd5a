/*
 * Holds the state of a complex search screen and the home screen around it. The UI setters change
 * a mutable FlatFilter and then call clickSearch, which runs filterGk to request the matching
 * complexes and publish them through LiveData. initFilters rebuilds the filter for the saved
 * region location. It then loads that region's price bounds, settlements and districts, then metro
 * lines so districts can be colored, and the callback time slots. The init block also loads the
 * region menu, slider and stories, and changeRegionPosition saves a new location and repeats those
 * loads. baseFilter keeps an unedited snapshot for checkFilterIsActive, isAfterReset and
 * isNeedUpdateList decide when the shown list and the filter are reset, and all Rx subscriptions
 * go into one CompositeDisposable.
 */
package ru.zenrara.mobile.home.filter.viewmodels

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.base_data.BaseData
import ru.zenrara.mobile.components.adapters.base_data.BaseDataAbstract
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithType
import ru.zenrara.mobile.components.adapters.universal.UniversalData
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.entities.strapi.Metro
import ru.zenrara.mobile.flats.FlatType
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.domain.SliderData
import ru.zenrara.mobile.home.stories.PikStory
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.dialogs.model.CallbackTime
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.CallbackParameters
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.FromToMinMax
import ru.zenrara.mobile.retrofit.models.PikSettlement

/**
 * Takes the network API, the repository that stores the selected region and its lists, and the
 * repository used to order callbacks.
 */
class ComplexFilterViewModel(
    private val api: PikRequests,
    private val locationRepository: LocationRepository,
    private val callBackRepository: CallbackRepository,
) : ViewModel() {

    companion object {
        private var instance: ComplexFilterViewModel? = null
        /**
         * Returns one shared instance kept in a static field. Only the first call builds it from
         * the given arguments, and later calls return the cached object without using theirs.
         */
        fun getInstance(
                pikRequests: PikRequests, callBackRepository: CallbackRepository,
                locationRepository: LocationRepository,
        ): ComplexFilterViewModel {
            val complexViewModel = instance ?: ComplexFilterViewModel(pikRequests, locationRepository, callBackRepository)
            instance = complexViewModel
            return complexViewModel
        }
    }

    /**
     * Counts the regions getRegionMenu accepted from the last menu response. It is reset to zero
     * at the start of each parse.
     */
    var sizeOblCopy = 0

    /**
     * Set by clickSearch on every call. While it is true, setGkList rebuilds the default filter
     * again after showing the list, and checkFilterIsActive reports the filter as not active
     * whatever its contents.
     */
    private var isAfterReset = false

    /**
     * The filter every search is built from. Some setters change its fields in place (price,
     * selectedSettlement, ready, new, countOfRooms, finishId), and others replace it with a copy.
     */
    private var currentFilter = FlatFilter(typeId = "1,2", location = locationRepository.getLocation())
    /**
     * Snapshot of the filter as initFilters left it. checkFilterIsActive compares currentFilter
     * with it by equality.
     */
    private var baseFilter = currentFilter.copy()

    /**
     * The region location captured by initFilters. changeAdditionallySelected, changeRegistration
     * and setDefaultValues use it to put the filter's location back after the registration choice
     * has replaced it.
     */
    private var currentLocation = ""

    /**
     * One latitude and longitude pair for each region getRegionMenu accepts, appended in the same
     * order as the repository's name list.
     */
    private val coordinates: ArrayList<Pair<Double, Double>> = ArrayList()

    /**
     * The last filterGk subscription started with cancelPrevious. It is disposed when the next
     * such request starts, so an older response cannot overwrite the list from a newer filter.
     */
    private var cancelComplexDisposable: Disposable? = null

    /**
     * Set to true only by initFilters. The next successful filterGk response then also publishes
     * the list for display and clears the flag. A clickSearch before that response clears it as
     * well.
     */
    private var isNeedUpdateList = false

    //for loading state of filter req/change cost + loading gkList
    private val _isLoading = MutableLiveData(true)
    /**
     * Becomes true when a filterGk request is subscribed and false when its list arrives. It
     * starts as true.
     */
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * True while the filter parameters request of initFilters is running. Together with
     * regionName, it decides isFilterAndCoordinatesLoaded.
     */
    private var isFilterLoading = true
    private val _isFilterAndCoordinatesLoaded = MutableLiveData(false)
    /**
     * Becomes true only after both the filter parameters and the region name (from the region
     * menu) are available. Either load can finish first, so each one calls
     * checkFilterAndMapButtonLoadingState.
     */
    val isFilterAndCoordinatesLoaded: LiveData<Boolean> = _isFilterAndCoordinatesLoaded

    // live data cost
    private val _allCost = MutableLiveData<FromToMinMax<Long>>()
    // for content in text inputs from/to
    val allCost: LiveData<FromToMinMax<Long>> = _allCost

    // for content in Spinners from/to
    private val _showedFromCost = MutableLiveData<String?>()
    /**
     * Formatted "from" price for the spinner text. Values go through JavaUtils.ParsingNumber
     * before they are posted.
     */
    val showedFromCost: LiveData<String?> = _showedFromCost

    private val _showedToCost = MutableLiveData<String?>()
    /**
     * Formatted "to" price for the spinner text. It is filled the same way as the "from" value.
     */
    val showedToCost: LiveData<String?> = _showedToCost

    // live data for change isCheck checkBox
    private val _updateFlatRoomsList: MutableLiveData<ArrayList<Boolean>>
            = MutableLiveData(arrayListOf(false, false, false, false))
    /**
     * Four room checkbox flags indexed by FlatType.id. checkRooms toggles them, and
     * setDefaultValuesForShow clears them.
     */
    val updateFlatRoomsList: LiveData<ArrayList<Boolean>> = _updateFlatRoomsList

    // live data for fragment (for updated list choice flat/house)
    private val _complexList = MutableLiveData<List<Complex>?>()
    /**
     * Receives every successful filterGk result, including results the screen has not yet been
     * told to show.
     */
    val complexList: LiveData<List<Complex>?> = _complexList
    private val _complexListForShow = MutableLiveData<List<Complex>?>()
    /**
     * The list the screen displays. It changes only in setGkList, so a search result is shown only
     * after setGkList runs, or automatically for the first load after initFilters.
     */
    val complexListForShow: LiveData<List<Complex>?> = _complexListForShow

    // live data for change menu button color filter
    private val _isFilterNotActive = MutableLiveData(true)
    /**
     * Written only by checkFilterIsActive, and set to true by initFilters.
     */
    val isFilterNotActive: LiveData<Boolean> = _isFilterNotActive

    // live data for columns filter
    private val _newProjectsAndBulks = MutableLiveData(false)
    /**
     * Mirrors the new projects and buildings checkbox. The same choice is stored in the filter's
     * new flag.
     */
    val newProjectsAndBulks: LiveData<Boolean> = _newProjectsAndBulks

    /**
     * The settlement choice shown in the UI. Only EndOfYear and Selected carry a PikSettlement.
     */
    private val _settlementData = MutableLiveData<SettlementData>(SettlementData.NoMatter)
    val settlementData: LiveData<SettlementData> = _settlementData

    /**
     * The finishing choice. Its number is copied into the filter's finishId.
     */
    private val _finishingData = MutableLiveData<FinishingData>(FinishingData.All())
    val finishingData: LiveData<FinishingData> = _finishingData

    private val _pikSettlementList = MutableLiveData<List<PikSettlement>?>()
    /**
     * Settlement options received with the filter parameters for the current location.
     */
    val pikSettlementList: LiveData<List<PikSettlement>?> = _pikSettlementList

    private val _additionally = MutableLiveData(0)
    /**
     * Position chosen in additionallyUniversalDataList, where 0 means the irrelevant entry.
     */
    val additionally: LiveData<Int> = _additionally

    private val _registration = MutableLiveData(0)
    /**
     * Position chosen in registrationUniversalDataList. changeRegistration may post null here.
     */
    val registration: LiveData<Int> = _registration
    private val _registrationVisible = MutableLiveData(false)
    /**
     * Whether the registration choice is offered. It is set from the current location and hidden
     * when the last additionally option is chosen.
     */
    val registrationVisible: LiveData<Boolean> = _registrationVisible

    private val _parking = MutableLiveData(0)
    /**
     * Position chosen in parkingUniversalDataList.
     */
    val parking: LiveData<Int> = _parking

    /**
     * The public field and the private alias below refer to the same object. It holds 1 when a
     * storehouse is required and null otherwise.
     */
    val isHaveStoreHouse = MutableLiveData<Int?>(null)
    private val _isHaveStoreHouse = isHaveStoreHouse

    private val _isTimeByTransport = MutableLiveData(false)
    /**
     * Chooses whether the metro time limit goes into timeByTransport (true) or timeOnFoot (false).
     */
    val isTimeByTransport: LiveData<Boolean> = _isTimeByTransport

    /**
     * Minutes to the metro, shared with the private alias below. Null means no time limit.
     */
    val timeToMetro = MutableLiveData<Int?>(null)
    private val _timeToMetro = timeToMetro

    // возврат отредактированных value на которые будет происходить поиск жк при запросе
    private val projects = MutableLiveData<List<BaseData>?>(null)
    /**
     * Selected complexes. After each search it is reduced to the complexes still present in the
     * new result.
     */
    val selectedProjects: LiveData<List<BaseData>?> = projects

    private val districts = MutableLiveData<List<BaseDataWithMetro>?>(null)
    /**
     * Selected districts, whose ids become the filter's districtsId.
     */
    val selectedDistricts: LiveData<List<BaseDataWithMetro>?> = districts

    // для состояния отправки колбэка
    private val _isCallBackOrderSuccess = MutableLiveData<Boolean?>()
    /**
     * Set to true after a successful callback order. A failed order only prints its stack trace.
     */
    val isCallBackOrderSuccess: LiveData<Boolean?> = _isCallBackOrderSuccess

    private val _callBackTimeList = MutableLiveData<List<CallbackTime>?>()
    /**
     * Available callback time slots loaded by getCallbackDateTime.
     */
    val callBackTimeList: LiveData<List<CallbackTime>?> = _callBackTimeList

    /**
     * Id and name pairs for the complexes in the latest search result, rebuilt on each filterGk
     * success. The selected projects are pruned against this list.
     */
    val complexBaseDataList: ArrayList<BaseData> = ArrayList()
    /**
     * District entries from the filter parameters with their type. mapDistricts reads them to
     * build the picker list.
     */
    private val projectsDistrictBaseDataList: ArrayList<BaseDataWithType> = ArrayList()
    /**
     * District picker entries. Entries of type "metro" carry their line color, and the others have
     * no color.
     */
    val districtWithMetroColorBaseDataWithMetroList: ArrayList<BaseDataWithMetro> = ArrayList()
    /**
     * Additionally options by position: 0 has a null value, 1 the flat estate id, 2 the apartment
     * id. The value of the chosen position goes into the filter's additionally field, and position
     * 2 (lastIndex) hides the registration choice.
     */
    val additionallyUniversalDataList: List<UniversalData<String>> = listOf(
            UniversalData.DataWithResource<String>(R.string.irrelevant, null),
            UniversalData.DataWithResource(R.string.only_flats, EstateType.FLAT.id),
            UniversalData.DataWithResource(R.string.only_apartments, EstateType.APARTMENT.id),
    )
    /**
     * Registration options. The chosen value replaces the filter's location as a string; for
     * example, position 1 sets location "2". Position 0 restores the region location.
     */
    val registrationUniversalDataList: List<UniversalData<Int>> = listOf(
            UniversalData.DataWithResource<Int>(R.string.irrelevant, null),
            UniversalData.DataWithResource(R.string.only_moscow, 2),
            UniversalData.DataWithResource(R.string.only_the_moscow_region, 3),
    )
    /**
     * Parking options. The chosen value, null for position 0, becomes the filter's parkingType.
     */
    val parkingUniversalDataList: List<UniversalData<Int>> = listOf(
            UniversalData.DataWithResource<Int>(R.string.irrelevant, null),
            UniversalData.DataWithResource(R.string.underground, 1),
            UniversalData.DataWithResource(R.string.ground, 2)
    )

    //data for main activity
    private val _regionName = MutableLiveData<String?>()
    /**
     * Name of the selected region. It is set after the region menu loads and on every region
     * change.
     */
    val regionName: LiveData<String?> = _regionName

    private val _sliderData = MutableLiveData<SliderData?>()
    val sliderData: LiveData<SliderData?> = _sliderData

    private val _storiesList = MutableLiveData<List<PikStory>?>()
    val storiesList: LiveData<List<PikStory>?> = _storiesList

    /**
     * UI states for the settlement choice. ReadySettlement and NoMatter carry no settlement, while
     * EndOfYear and Selected wrap the chosen one.
     */
    sealed class SettlementData(val pikSettlement: PikSettlement?) {
        object ReadySettlement : SettlementData(null)
        object NoMatter : SettlementData(null)
        class EndOfYear(pikSettlement: PikSettlement) : SettlementData(pikSettlement)
        class Selected(pikSettlement: PikSettlement) : SettlementData(pikSettlement)
    }

    /**
     * Finishing choices. The number goes into the filter: null means any finishing, 1 with
     * finishing, 0 without.
     */
    sealed class FinishingData(val number: Int?) {
        class All : FinishingData(null)
        class WithFinishing : FinishingData(1)
        class WithoutFinishing : FinishingData(0)
    }

    /**
     * Both bounds are inclusive and every value is widened to Long, so Int and Long parameters
     * compare the same way. For example, 5 in [5, 10] passes and 11 fails.
     */
    private fun <T : Number> isCorrectValue(number: T, minimumNumber: T, maximumNumber: T): Boolean {
        return number.toLong() >= minimumNumber.toLong() && number.toLong() <= maximumNumber.toLong()
    }

    private fun addSpacesToCost(number: String): String {
        return JavaUtils.ParsingNumber(number)
    }

    /**
     * Only the non-null ends are formatted and posted, so a call with only "to" leaves the shown
     * "from" text as it was.
     */
    fun setShowedFromAndToCost(from: Long? = null, to: Long? = null) {
        from?.let { _showedFromCost.value = addSpacesToCost(from.toString()) }
        to?.let { _showedToCost.value = addSpacesToCost(to.toString()) }
    }

    /**
     * Casts the repository's name list to List<String>.
     */
    fun getRegionNameList(): List<String> = locationRepository.nameRegionList as List<String>

    fun getCurrentRegionPosition() = locationRepository.getRegionPosition()

    /**
     * The location must be saved first, because loadSlider, initFilters and getStories all read it
     * from the repository. The region name is read at the same position from the repository's
     * list.
     */
    fun changeRegionPosition(position: Int) {
        locationRepository.saveLocation(position)
        _regionName.value = locationRepository.nameRegionList[position]
        loadSlider()
        initFilters()
        getStories()
        sendAnalytics(position)
    }

    /**
     * Picks the analytics event by the region name stored at that position. Some names, and any
     * name not in the list, send no event.
     */
    private fun sendAnalytics(position: Int) {
        when (locationRepository.nameRegionList[position]) {
            "Москва и область" -> {
                PikAnalytics.sendMetrica("MoscomAndMOTapped_10", "Выбран регион - Москва и область")
            }
            "Санкт-Петербург и область" -> {
                PikAnalytics.sendMetrica("SaintPetersburgTapped_11", "Выбран регион - Санкт-Петербург")
            }
            "Екатеринбург" -> {
                PikAnalytics.sendMetrica("EkaterinburgTapped_12", "Выбран регион - Екатеринбург")
            }
            "Тюмень" -> {
                PikAnalytics.sendMetrica("TyumenTapped_13", "Выбран регион - Тюмень")
            }
            "Новосибирск" -> {
                PikAnalytics.sendMetrica("NovosibirskTapped_14", "Выбран регион - Новосибирск")
            }
            "Владивосток" -> {
                PikAnalytics.sendMetrica("VladivostokTapped_15", "Выбран регион - Владивосток")
            }
            "Ярославль" -> {
                PikAnalytics.sendMetrica("YaroslavlTapped_18", "Выбран регион - Ярославль")
            }
            "Нижний Новгород" -> {
                PikAnalytics.sendMetrica("NizhnyNovgorodTapped_17", "Выбран регион - Нижний Новгород")
            }
            "Южно-Сахалинск" -> {
                PikAnalytics.sendMetrica("YuzhnoSakhalinskTapped_16", "Выбран регион - Южно-Сахалинск")
            }
            "Ростов-на-Дону" -> {}
            "Новороссийск" -> {}
            "Обнинск" -> {
                PikAnalytics.sendMetrica("ObninskTapped_20", "Выбран регион - Обнинск")
            }
            "Калуга" -> {
                PikAnalytics.sendMetrica("KalugaTapped_19", "Выбран регион - Калуга")
            }
            "Казань" -> {}
            else -> {}
        }
    }

    fun getCurrentLocation() = locationRepository.getLocation()

    /**
     * Indexes coordinates by the saved region position. It therefore needs getRegionMenu to have
     * filled the list up to that position, and ArrayList indexing throws otherwise.
     */
    fun getDefaultCoordinatesForRegion() = coordinates[locationRepository.getRegionPosition()]

    /**
     * Must be declared above the init block: property initializers and init blocks run in text
     * order, and init already adds subscriptions to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts the filter, region menu, slider and stories requests together. Their results can
     * arrive in any order.
     */
    init {
        initFilters()
        getRegionMenu()
        loadSlider()
        getStories()
    }

    /**
     * Loads the regions on the io scheduler, delivers them on the main thread and retries once
     * after an error. The response is converted to a JSONArray through its string form.
     */
    fun getRegionMenu() {
        compositeDisposable.add(locationRepository.getRegionMenu()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(1)
                .subscribe({ jsonArray ->
                    val data = JSONArray(jsonArray.toString())
                    var typeId: Int
                    var name: String
                    var locations: String
                    // Only the counter is reset here. The repository lists and coordinates are
                    // appended to, not cleared.
                    sizeOblCopy = 0
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)

                        val type = obj.getJSONArray("types")
                        // A region is taken at most once, at the first of its types equal to 1 or
                        // 2. For example, types [3, 2] add it when j is 1 and then stop the loop.
                        for (j in 0 until type.length()) {
                            typeId = type.getInt(j)
                            if (typeId == 1 || typeId == 2) {
                                name = obj.getString("name")
                                locations = obj.getString("locations")
                                locationRepository.nameRegionList.add(name)
                                locationRepository.regionLocationList.add(locations)
                                // Coordinates share the positions of the name lists.
                                coordinates.add(Pair(
                                        obj.getDouble("latitude"),
                                        obj.getDouble("longitude")
                                ))
                                sizeOblCopy++
                                break
                            }
                        }
                    }

                    // Posts the name before checking the loading state, because that check reads
                    // regionName.
                    _regionName.value = locationRepository.getLocationName()
                    checkFilterAndMapButtonLoadingState()
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Loads the slider for the current location. The entries are collected into parallel arrays
     * sized to the response length.
     */
    private fun loadSlider() {
        compositeDisposable.add(
                api.getSlider(locationRepository.getLocation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .subscribe({ jsonArray ->
                            val arr = JSONArray(jsonArray.toString())

                            val length = arr.length()
                            val images = Array(length) { "" }
                            val titles = Array(length) { "" }
                            val test = Array(length) { "" }
                            val url = Array(length) { "" }
                            // Write index for accepted entries. Entries with an empty image are
                            // skipped without leaving gaps, so with three items where the second
                            // has no image the images become [first, third, ""].
                            var j = 0

                            // Each item is parsed inside its own try, so an item that throws is
                            // skipped and the loop goes on with the next.
                            for (i in 0 until arr.length()) try {
                                val obj = arr.getJSONObject(i)
                                var mobile = obj?.getString("mobile")
                                val id = obj?.getString("id")
                                mobile = if ((mobile?.length ?: 0) == 0) "" else "https://" + mobile?.substring(4, mobile.length)
                                var title = ""
                                if (obj?.isNull("title") == false) title = obj.getString("title")
                                val link = obj?.getString("url")
                                // Title, id and link are stored only for entries that have an
                                // image, at the same index j, so the arrays stay aligned.
                                if (mobile.length > 0) {
                                    titles[j] = title
                                    images[j] = mobile
                                    if (id != null) {
                                        test[j] = id
                                    }
                                    if (length != 0 && link != null) url[j] = link
                                    j++
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The full-length arrays are passed on, so any trailing slots that
                            // were not filled stay as empty strings.
                            val sliderData = SliderData(
                                images.toList(),
                                titles.toList(),
                                url.toList(),
                                locationRepository.getLocation(),
                                HomeActivity.personalLogin
                            )
                            _sliderData.value = sliderData
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Loads the stories for the current location and publishes their list. An error is only
     * printed after one retry.
     */
    private fun getStories() {
        compositeDisposable.add(
                api.getStories(locationRepository.getLocation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .subscribe({ pikStories ->
                            _storiesList.value = pikStories.list
                        },{
                            it.printStackTrace()
                        })
        )
    }

    /**
     *  Non base functions
     */
    fun setCostFromAndTo(from: Long? = null, to: Long? = null, eventName: String? = null, eventDescription: String? = null) {
        // Updates only the non-null ends of the price in place. Analytics is sent only when both
        // the event name and its description are given, and then a new search runs.
        from?.let {
            currentFilter.price = currentFilter.price.copy(from = from)
        }
        to?.let {
            currentFilter.price = currentFilter.price.copy(to = to)
        }
        eventName?.let { eventName ->
            eventDescription?.let { eventDescription ->
                sendMetrica(eventName, eventDescription)
            }
        }
        clickSearch()
    }

    fun sendMetrica(eventName: String, eventDescription: String) {
        PikAnalytics.sendMetrica(eventName, eventDescription)
    }

    /**
     * With isReset, the shown values are reset from the current price min and max, and then the
     * filter is rebuilt with defaults. In every case the running search is cancelled and a new one
     * starts.
     */
    fun clickSearch(isReset: Boolean = false) {
        isNeedUpdateList = false
        isAfterReset = isReset
        if (isReset) {
            setDefaultValuesForShow()
            setDefaultValues()
        }
        filterGk(true)
    }

    /**
     * The search here starts with the default price, before the parameters arrive. Storing the
     * parameters' price range afterwards does not start another search.
     */
    private fun initFilters() {
        isNeedUpdateList = true
        currentFilter = FlatFilter(location = locationRepository.getLocation(), typeId = "1,2")
        currentLocation = locationRepository.getLocation()
        baseFilter = currentFilter.copy()
        _isFilterNotActive.value = true
        filterGk(true)
        // Parameters are requested for the location captured above, with the same typeId as the
        // filter.
        compositeDisposable.add(
                api.requestFilterParameters(
                    location = currentLocation,
                    type = "1,2"
                )
                        .retry(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            isFilterLoading = true
                            checkFilterAndMapButtonLoadingState()
                        }
                        .subscribe({
                            // A missing price gives 0. All four fields of the new FromToMinMax
                            // come from min and max, so the filter starts with its range fully
                            // open.
                            val min = it.price?.min ?: 0
                            val max = it.price?.max ?: 0
                            setShowedFromAndToCost(min, max)
                            val allCost = FromToMinMax(min, max, min, max)

                            // The district list is rebuilt for each response, and stays empty when
                            // the response has no districts.
                            projectsDistrictBaseDataList.clear()
                            it.district?.apply {
                                projectsDistrictBaseDataList.addAll(
                                        map { type ->
                                            BaseDataWithType(
                                                type.id,
                                                type.name,
                                                type.type
                                            )
                                        }
                                )
                            }
                            // Requested only after the district list above is filled, because
                            // mapDistricts reads it when the metro list arrives.
                            loadMetroStations()
                            // Replaces the filter with one holding the new price range. Price
                            // edits made before this response are overwritten.
                            currentFilter = currentFilter.copy(price = allCost)

                            _pikSettlementList.value = it.settlement
                            // A substring test on "2,3": for example, locations "2" and "2,3" give
                            // true, and "5" gives false.
                            _registrationVisible.value = "2,3".contains(currentLocation) // is necessary only for UI
                            // Must run after the price is stored, because it dereferences
                            // price.min and price.max with !!.
                            setDefaultValuesForShow()
                            isFilterLoading = false
                            checkFilterAndMapButtonLoadingState()
                        }, {
                            it.printStackTrace()
                        })
        )
        // Callback slots are requested on each initFilters run, and so again on every region
        // change.
        getCallbackDateTime()
    }

    private fun checkFilterAndMapButtonLoadingState() {
        // True only when the filter parameters are no longer loading and a region name has been
        // posted.
        _isFilterAndCoordinatesLoaded.value = !isFilterLoading && regionName.value != null
    }

    /**
     * Maps each filter field to a query parameter. An empty settlement key becomes null, and the
     * ready and new flags become 1 or null. Every call in this class passes cancelPrevious, so
     * each new search disposes the previous one.
     */
    private fun filterGk(cancelPrevious: Boolean = false) {
        if (cancelPrevious) cancelComplexDisposable?.dispose()
        with (currentFilter) {
            val filteredGkList = api.getFilteredGkList(
                    location = location,
                    settlement = selectedSettlement.key.ifEmpty { null },
                    ready = if (ready) 1 else null,
                    priceFrom = price.from,
                    priceTo = price.to,
                    rooms = selectedTypeOfFlatsToString(),
                    isNew = if (new) 1 else null,
                    hasFinish = finishId,
                    typeId = additionally,
                    parkingType = parkingType,
                    hasStorehouse = hasStoreHouse,
                    timeOnFoot = timeOnFoot,
                    timeByTransport = timeByTransport,
                    blocks = projectsIds,
                    district = districtsId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _isLoading.value = true }
                    .subscribe({ complexList ->
                        _isLoading.value = false

                        complexBaseDataList.clear()
                        complexBaseDataList.addAll(complexList.map { complex ->
                            BaseData(
                                complex.id,
                                complex.name
                            )
                        })
                        // Keeps only selected projects found in the new result, which relies on
                        // BaseData equality. For example, with A and B selected and a result
                        // holding only A, the selection becomes [A] and projectsIds becomes A's
                        // id.
                        projects.value = projects.value?.filter { complexBaseDataList.contains(it) }
                        currentFilter = currentFilter.copy(projectsIds = projects.value?.mapListToStringOrNull())

                        _complexList.value = complexList
                        // Only the first result after initFilters is pushed to the shown list
                        // here. Other results wait for setGkList.
                        if (isNeedUpdateList) {
                            setGkList()
                            isNeedUpdateList = false
                        }
                    }, {
                        it.printStackTrace()
                    }).also {
                        compositeDisposable.add(it)
                        // Only requests started with cancelPrevious are tracked.
                        if (cancelPrevious) cancelComplexDisposable = it
                    }
        }
    }

    /**
     * Loads the metro list and hands it to mapDistricts on the main thread.
     */
    private fun loadMetroStations() {
        compositeDisposable.add(
            api.getMetroList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mapDistricts(it)
                },{
                    it.printStackTrace()
                })
        )
    }

    /**
     * Does nothing while no districts are loaded, so the previous picker list stays. A "metro"
     * entry is kept only when a metro of the same name has a line color. Other entries are always
     * added without a color.
     */
    private fun mapDistricts(metroList: List<Metro>) {
        if (projectsDistrictBaseDataList.isNotEmpty()) {
            districtWithMetroColorBaseDataWithMetroList.clear()
            projectsDistrictBaseDataList.forEach { type ->
                if (type.type == "metro") {
                    val actualMetro = metroList.firstOrNull { metro ->
                        metro.name == type.name
                    }
                    actualMetro?.line?.color?.let {
                        districtWithMetroColorBaseDataWithMetroList.add(
                            BaseDataWithMetro(
                                id = type.id,
                                name = type.name,
                                color = it
                            )
                        )
                    }
                } else {
                    districtWithMetroColorBaseDataWithMetroList.add(
                        BaseDataWithMetro(
                            id = type.id,
                            name = type.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Price text is parsed with toLong, which throws on text that is not a number. Floor text is
     * parsed but never applied. With isNeedCorrect, a value inside its range gives null and the
     * typed number is kept, and a value outside it is replaced by the bound chosen by
     * checkValueIsCorrect.
     */
    private fun <T: Number> checkParameterFromInputText(text: String, parameter: Parameter<out T>, isNeedCorrect: Boolean) {
        val number: Number = when (parameter) { // get actual number type in input (Int or Long)
            is Parameter.Price -> text.toLong()
            is Parameter.Floor -> text.toInt()
        }
        val correctNumberOrNull: Number? = if (isNeedCorrect) checkParameter(parameter, number, true) else null

        when (parameter) { // apply correct data to filter and live data for UI
            is Parameter.Price -> {
                val correctNumber = correctNumberOrNull?.toLong() ?: number.toLong()
                if (parameter.isFrom) {
                    // The shown text changes only when a replacement value was produced. The
                    // filter and allCost get the number in both cases.
                    if (isNeedCorrect) correctNumberOrNull?.let { setShowedFromAndToCost(from = correctNumber) }
                    currentFilter.price = currentFilter.price.copy(from = correctNumber)
                    // Uses a safe call, so nothing is posted while allCost has not been set yet.
                    _allCost.value = allCost.value?.copy(from = correctNumber)
                } else {
                    if (isNeedCorrect) correctNumberOrNull?.let { setShowedFromAndToCost(to = correctNumber) }
                    currentFilter.price = currentFilter.price.copy(to = correctNumber)
                    _allCost.value = allCost.value?.copy(to = correctNumber)
                }
            }
            is Parameter.Floor -> {}
        }
    }

    /**
     * Checks the stored from or to value with no typed text. A value in range is shown as it is,
     * and one out of range is shown as its bound. Only the displayed text changes here:
     * currentFilter.price is left as it is, and a new search is started.
     */
    fun <T: Number> pushValueToCheck(parameter: Parameter<out T>) {
        val correctNumberOrNull = checkParameter(parameter)

        if (parameter.isFrom) {
            _showedFromCost.value = correctNumberOrNull?.let { addSpacesToCost(it.toString()) }
        } else {
            _showedToCost.value = correctNumberOrNull?.let { addSpacesToCost(it.toString()) }
        }

        clickSearch()
    }

    /**
     * The bounds depend on the end. "from" must lie in [min, to] and "to" in [from, max]. Every
     * price field used must be non-null, or !! throws.
     */
    private fun <T: Number> checkParameter(parameter: Parameter<out T>, text: T? = null, isNeedNull: Boolean = false): Number? {
        return when (parameter) {
            is Parameter.Price -> {
                checkValueIsCorrect(
                    currentValue = text ?: if (parameter.isFrom) currentFilter.price.from!! else currentFilter.price.to!!,
                    minimum = if (parameter.isFrom) currentFilter.price.min!! else currentFilter.price.from!!,
                    maximum = if (parameter.isFrom) currentFilter.price.to!! else currentFilter.price.max!!,
                    isFrom = parameter.isFrom,
                    isNeedNull = isNeedNull
                )
            }
            is Parameter.Floor -> null
        }
    }

    /**
     * Inside the range it returns null when isNeedNull is set and the value itself otherwise.
     * Outside it, "from" gets the minimum and "to" the maximum. For example, with bounds [100,
     * 500] a "to" of 50 becomes 500, not 100.
     */
    private fun <T : Number> checkValueIsCorrect(currentValue: T, minimum: T, maximum: T, isFrom: Boolean, isNeedNull: Boolean = false): T? {
        return if (isCorrectValue(currentValue, minimum, maximum)) {
            if (isNeedNull) {
                null
            } else {
                currentValue
            }
        } else {
            if (isFrom) {
                minimum
            } else {
                maximum
            }
        }
    }

    /**
     * Resets every control to its neutral state and the price display to the full min to max
     * range. It requires price.min and price.max to be non-null.
     */
    private fun setDefaultValuesForShow() {
        _showedFromCost.value = addSpacesToCost(currentFilter.price.min!!.toString())
        _showedToCost.value = addSpacesToCost(currentFilter.price.max!!.toString())
        _allCost.value = currentFilter.price.copy()

        _settlementData.value = SettlementData.NoMatter
        _finishingData.value = FinishingData.All()
        _newProjectsAndBulks.value = false
        _updateFlatRoomsList.value = arrayListOf(
                false, false, false, false
        )
        _additionally.value = 0
        _registration.value = 0
        _parking.value = 0
        _isHaveStoreHouse.value = null
        _isTimeByTransport.value = false
        _timeToMetro.value = null
        projects.value = null
        districts.value = null
    }

    /**
     * Uses the current year in the default locale. The label is "<text> <year>" and the key is
     * "4.<year>", and the same settlement is then stored as the EndOfYear choice.
     */
    fun setSettlementToEndOfYear(text: String) { // function for auto choice settlement Q4 {YYYY}
        val date = Date()
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        _settlementData.value = SettlementData.EndOfYear(PikSettlement("$text $year", "4.$year"))
        setSettlementKeyAndReady(
           PikSettlement("$text $year", "4.$year"),
           isReady = false,
           isSettlementToEndOfYear = true
        )
    }

    /**
     * A null settlement or isReady clears the key to empty, which filterGk sends as null, and
     * posts ReadySettlement or NoMatter. A non-null settlement is then selected on top of that. So
     * passing a settlement with isReady gives that key, ready true and the Selected state.
     */
    fun setSettlementKeyAndReady(pikSettlement: PikSettlement? = null, isReady: Boolean = false, isSettlementToEndOfYear: Boolean = false) {
        if (pikSettlement == null || isReady) {
            currentFilter.selectedSettlement = PikSettlement("", "")
            _settlementData.value = if (isReady) SettlementData.ReadySettlement else SettlementData.NoMatter
        }
        pikSettlement?.let {
            currentFilter.selectedSettlement = it
            _settlementData.value = if (isSettlementToEndOfYear) SettlementData.EndOfYear(it) else SettlementData.Selected(it)
        }
        currentFilter.ready = isReady
        clickSearch()
    }

    /**
     * Stores the checkbox state and the filter's new flag, then searches again.
     */
    fun checkNewProjectsAndBulks(isChecked: Boolean) {
        _newProjectsAndBulks.value = isChecked
        currentFilter.new = isChecked
        clickSearch()
    }

    fun checkRooms(type: FlatType) {
        // Toggle: if any of the type's codes is selected, all of them are removed. Otherwise only
        // the first code is added. The check list is indexed by type.id, and the list has
        // four entries.
        val roomFlag = currentFilter.countOfRooms.firstOrNull { type.types.contains(it) }
        // The same list object is changed and then posted again, so observers are notified of the
        // change.
        val currentCheckList = updateFlatRoomsList.value
        if (roomFlag != null && roomFlag.isNotEmpty()) {
            currentCheckList?.set(type.id, false)
            _updateFlatRoomsList.value = currentCheckList
            currentFilter.countOfRooms.removeAll(type.types.toSet())
        } else {
            currentCheckList?.set(type.id, true)
            _updateFlatRoomsList.value = currentCheckList
            currentFilter.countOfRooms.add(type.types.first().toString())
        }
        clickSearch()
    }

    /**
     * The finishing number becomes finishId. For example, WithoutFinishing sends 0 and All sends
     * null.
     */
    fun changeTypeOfFinishing(finishingData: FinishingData) {
        _finishingData.value = finishingData
        currentFilter.finishId = finishingData.number
        clickSearch()
    }

    /**
     * After a reset this reports "not active" even if the filter differs from baseFilter.
     */
    fun checkFilterIsActive() {
        _isFilterNotActive.value = baseFilter == currentFilter || isAfterReset
    }

    /**
     * Copies the latest result into the shown list. After a reset the defaults are rebuilt again,
     * which also undoes any changes made since the reset.
     */
    fun setGkList() {
        complexList.value?.let { _complexListForShow.value = it }
        if (isAfterReset) setDefaultValues()
    }

    /**
     *  "additionally" state has 3 id:
     *  0. null = не важно
     *  1. id квартиры
     *  2. id апартаментов
     *
     *  "registration" state has 3 id:
     *  0. null = не важно
     *  1. 2 = в Москве
     *  2. 3 = в Мос. области
     *
     *  "parking" state has 3 id:
     *  0. null = не важно
     *  1. 1 = подземная
     *  2. 2 = наземная
     */

    fun changeAdditionallySelected(position: Int?) {
        // A null position is treated as 0, both here and when the option value is read below.
        _additionally.value = position ?: 0
        // Choosing the last option, apartments, clears the registration choice and puts the region
        // location back, because registration does not apply to it.
        if (position == additionallyUniversalDataList.lastIndex) {
            _registration.value = 0
            currentFilter = currentFilter.copy(location = currentLocation)
            _registrationVisible.value = false // is necessary only for UI
        } else {
            _registrationVisible.value = "2,3".contains(currentLocation) // is necessary only for UI
        }
        // The option's value (null, flat id or apartment id) is read from the list by position.
        currentFilter = currentFilter.copy(additionally = additionallyUniversalDataList[position ?: 0].value)
        clickSearch()
    }

    /**
     * The displayed state gets the raw position, which may be null, while the lookup treats null
     * as 0. A non-null option value becomes the location string, and a null value restores
     * currentLocation. Both branches of the inner if give currentLocation.
     */
    fun changeRegistration(position: Int?) {
        _registration.value = position
        val actualId = registrationUniversalDataList[position ?: 0].value
        currentFilter = actualId?.let {
            currentFilter.copy(location = it.toString())
        } ?: currentFilter.copy(location = if (currentLocation != "2,3") currentLocation else "2,3") // return location to default value
        clickSearch()
    }

    fun changeParking(position: Int?) {
        _parking.value = position
        // Position 0 or null gives a null parkingType, which removes the parking condition.
        val actualId = parkingUniversalDataList[position ?: 0].value
        currentFilter = currentFilter.copy(parkingType = actualId)
        clickSearch()
    }

    fun changeStoreHouse(isChecked: Boolean) {
        // The filter reads the value back from the LiveData just set: 1 when checked, null
        // otherwise.
        _isHaveStoreHouse.value = if (isChecked) 1 else null
        currentFilter = currentFilter.copy(hasStoreHouse = isHaveStoreHouse.value)
        clickSearch()
    }

    /**
     * Null clears both time fields. A number is routed by setMovementTypeToSeek into the on-foot
     * or by-transport field.
     */
    fun changeMinutesToMetro(minutes: Int?) {
        _timeToMetro.value = minutes
        if (minutes == null) {
            currentFilter = currentFilter.copy(timeOnFoot = null, timeByTransport = null)
            clickSearch()
        } else {
            setMovementTypeToSeek()
            clickSearch()
        }
    }

    fun changeMovement(isTimeByTransport: Boolean) {
        // Without a minutes value only the mode is stored and no search runs. The mode is used
        // once minutes are chosen.
        _isTimeByTransport.value = isTimeByTransport
        if (_timeToMetro.value == null) { }
        else {
            setMovementTypeToSeek()
            clickSearch()
        }
    }

    /**
     * The ids are joined into projectsIds, and a null selection gives null.
     */
    fun selectProjects(selectedProjects: List<BaseData>?) {
        projects.value = selectedProjects
        currentFilter = currentFilter.copy(projectsIds = projects.value?.mapListToStringOrNull())
        clickSearch()
    }

    /**
     * The ids are joined into districtsId, and a null selection gives null.
     */
    fun selectDistricts(selectedDistricts: List<BaseDataWithMetro>?) {
        districts.value = selectedDistricts
        currentFilter = currentFilter.copy(districtsId = districts.value?.mapListToStringOrNull())
        clickSearch()
    }

    /**
     * Joins the ids with commas: ids 5 and 7 give "5,7", and a null list gives null.
     */
    private fun List<BaseDataAbstract>?.mapListToStringOrNull(): String? {
        return this?.joinToString(",") { it.id.toString() }
    }

    /**
     * Exactly one time field is set. A false mode fills timeOnFoot; any other value, true or null,
     * fills timeByTransport.
     */
    private fun setMovementTypeToSeek() {
        val minutes = _timeToMetro.value
        currentFilter = if (_isTimeByTransport.value == false) {
            currentFilter.copy(timeOnFoot = minutes, timeByTransport = null)
        } else {
            currentFilter.copy(timeOnFoot = null, timeByTransport = minutes)
        }
    }

    /**
     *  UI - Logic
     */
     fun<T : Number> getActualTextInputValues(editable: Editable?, parameter: Parameter<out T>) {
        // The digit counts of the bounds gate the input. Text shorter than the lower bound's digit
        // count is ignored, text at least as long as max's digit count is checked and corrected,
        // and text in between is stored unchanged. For example, with "to" and from 3000000 and max
        // 40000000, "900000" is ignored, "9000000" is stored, and "50000000" becomes 40000000. For
        // Floor both bounds are null, and their strings "null" count as four digits.
        var pairCostSymbolsToIsForCheck: Pair<String, Boolean>? = null // string parse to integer for check correct input, boolean it is need or no to check on the hidden logic
        var costParse = ""
        val cost =  (if (parameter is Parameter.Price) currentFilter.price else null)
        // "from" uses the overall min as its lower bound, while "to" uses the currently chosen
        // from.
        val actualFromValue = (if (parameter.isFrom) cost?.min else cost?.from)
        val actualToValue = cost?.max
        val minFromSymbolsInputText = actualFromValue.toString().length
        val minToSymbolsInputText = actualToValue.toString().length

        if (editable != null) {
            if (editable.isNotEmpty() && Utils.fromTextToString(editable).length >= minFromSymbolsInputText) {
                if (Utils.fromTextToString(editable).length >= minToSymbolsInputText) { // for don't allow input big numbers
                    pairCostSymbolsToIsForCheck = Pair(Utils.fromTextToString(editable), true)
                } else if (Utils.fromTextToString(editable).length >= minFromSymbolsInputText) {
                    pairCostSymbolsToIsForCheck = Pair(Utils.fromTextToString(editable), false)
                }
            }
        }

        pairCostSymbolsToIsForCheck?.first?.let { textForCheck ->
            costParse = textForCheck
            checkParameterFromInputText(costParse, parameter, isNeedCorrect = pairCostSymbolsToIsForCheck.second)
        }
    }

    /**
     * isFrom picks the lower or upper end. The type argument ties Price to Long and Floor to Int,
     * which is how the text is parsed.
     */
    sealed class Parameter<T : Number>(val isFrom: Boolean) {
        class Price(
            isFrom: Boolean = false
        ) : Parameter<Long>(isFrom)
        class Floor(
            isFrom: Boolean = false
        ) : Parameter<Int>(isFrom)
    }

    private fun setDefaultValues() {
        // Keeps typeId, the region location and the price range, with from/to set back to min/max. Every other criterion goes
        // back to the FlatFilter defaults, and the registration location override is undone.
        currentFilter = FlatFilter(typeId = currentFilter.typeId, location = currentLocation, price = currentFilter.price.copy(from = currentFilter.price.min, to = currentFilter.price.max))
    }

    /**
     *  callback functions
     */
    fun orderCallBack(phone: String, name: String, email: String, isCallbackNow: Boolean, date: String, start: String?, end: String?, timeZone: String) {
        // Sends the callback request with the fields in CallbackParameters' positional order. Only
        // success posts a value.
        compositeDisposable.add(
                callBackRepository.orderCallback(
                        CallbackParameters(
                                phone, name, email, isCallbackNow, date,
                                start, end, timeZone
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _isCallBackOrderSuccess.value = true
                        },{
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Loads the callback time slots with a fixed argument and publishes them on the main thread.
     * An error is only printed.
     */
    private fun getCallbackDateTime() {
        compositeDisposable.add(
            callBackRepository.getCallbackDateTime("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _callBackTimeList.value = it
                },{
                    it.printStackTrace()
                })
        )
    }

}
