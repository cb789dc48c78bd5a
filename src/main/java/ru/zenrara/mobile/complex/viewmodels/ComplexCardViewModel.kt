/*
 * Backs a residential complex card screen. getComplexInfo starts a set of independent RxJava
 * requests, each run on the io scheduler and delivered on the main thread into a private
 * MutableLiveData that is exposed read-only. The complex info result then starts the news and
 * callback-time requests, and the content result fills the slider, the about text, the cards and
 * the paged "life" items. The UI then calls changeAboutComplexText and showMoreLifeItems to change
 * what is shown. Every subscription goes into compositeDisposable, which onCleared clears; errors
 * are only printed, so each LiveData keeps its previous value.
 */
package ru.zenrara.mobile.complex.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.complex.excursion.ExcursionRepository
import ru.zenrara.mobile.complex.excursion.LocalExcursionDataSource
import ru.zenrara.mobile.complex.genplan.repository.GenPlanRepository
import ru.zenrara.mobile.complex.repository.BulkRepository
import ru.zenrara.mobile.complex.repository.ComplexRepository
import ru.zenrara.mobile.complex.repository.ContentRepository
import ru.zenrara.mobile.complex.repository.ProgressRepository
import ru.zenrara.mobile.domain.AboutComplexText
import ru.zenrara.mobile.domain.Card
import ru.zenrara.mobile.domain.CardItem
import ru.zenrara.mobile.domain.ComplexInfo
import ru.zenrara.mobile.domain.News
import ru.zenrara.mobile.domain.Slider
import ru.zenrara.mobile.entities.complex.GenPlanFromNet
import ru.zenrara.mobile.main.dialogs.model.CallbackTime
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.repository.NewsRepository
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.CallbackParameters
import ru.zenrara.mobile.retrofit.models.PikComplex

class ComplexCardViewModel(
        private val pikRequests: PikRequests,
        private val locationRepository: LocationRepository,
        private val newsRepository: NewsRepository,
        private val genPlanRepository: GenPlanRepository,
        private val progressRepository: ProgressRepository,
        private val bulkRepository: BulkRepository,
        private val contentRepository: ContentRepository,
        private val callBackRepository: CallbackRepository
) : ViewModel() {
    companion object {
        /**
         * Largest number of items on the first life page; createLifePages puts any items past this
         * count on a second page.
         */
        private const val LIFE_PAGE_SIZE = 8
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled by getContent and read by changeAboutComplexText; it stays null until content has
     * loaded.
     */
    private var aboutComplexText: AboutComplexText? = null
    /**
     * Index into lifeList of the page now shown. It starts at 0, only showMoreLifeItems raises it,
     * and nothing resets it.
     */
    private var currentLifePage = 0
    /**
     * On first access this builds an ExcursionRepository, stores it in PikApplication.rep behind a
     * WeakReference, and reads it back through that reference, so the type is nullable.
     */
    private val excursionRepository: ExcursionRepository?
            by lazy {
                PikApplication.rep.excursionRepository =
                        WeakReference(ExcursionRepository(pikRequests, LocalExcursionDataSource()))
                PikApplication.rep.excursionRepository?.get()
            }

    /**
     * Resolved once when the ViewModel is built; if it is null, every complexRepository load below
     * is skipped without any error.
     */
    private val complexRepository = ComplexRepository.getRepository(pikRequests)?.get()


    private val _genPlan = MutableLiveData<GenPlanFromNet>()
    val genPlan get() : LiveData<GenPlanFromNet> = _genPlan

    private val _complexInfo = MutableLiveData<ComplexInfo>()
    val complexInfo get() : LiveData<ComplexInfo> = _complexInfo

    private val _commercialInfo = MutableLiveData<ComplexInfo>()
    val commercialInfo get() : LiveData<ComplexInfo> = _commercialInfo

    private val _parkingInfo = MutableLiveData<ComplexInfo>()
    val parkingInfo get() : LiveData<ComplexInfo> = _parkingInfo

    private val _storeHouseInfo = MutableLiveData<ComplexInfo>()
    val storeHouseInfo get() : LiveData<ComplexInfo> = _storeHouseInfo

    private val _pikComplexProgress = MutableLiveData<PikComplex>()
    val pikComplexProgress get() : LiveData<PikComplex> = _pikComplexProgress

    private val _slider = MutableLiveData<Slider>()
    val slider get() : LiveData<Slider> = _slider

    private var _isShortText = MutableLiveData(true)
    val isShortText get() : LiveData<Boolean> = _isShortText

    private val _aboutComplex = MutableLiveData<String>()
    val aboutComplex get() : LiveData<String> = _aboutComplex

    private val _bigCard = MutableLiveData<Card>()
    val bigCard get() : LiveData<Card> = _bigCard

    private val _mediumCard = MutableLiveData<Card>()
    val mediumCard get() : LiveData<Card> = _mediumCard

    /**
     * Pages of life card items built by createLifePages; each content load appends to this list
     * rather than replacing it.
     */
    private val lifeList = ArrayList<List<CardItem>>()

    private val _lifePage = MutableLiveData<List<CardItem>>()
    val lifePage get() : LiveData<List<CardItem>> = _lifePage

    private val _isMoreLifeButtonVisible = MutableLiveData(false)
    val isMoreLifeButtonVisible get() : LiveData<Boolean> = _isMoreLifeButtonVisible

    private val _isHaveExcursions = MutableLiveData<Boolean>()
    val isHaveExcursions get() : LiveData<Boolean> = _isHaveExcursions

    private val _news = MutableLiveData<News>()
    val news get(): LiveData<News> = _news

    private val _isCallBackOrderSuccess = MutableLiveData<Boolean>()
    val isCallBackOrderSuccess get(): LiveData<Boolean> = _isCallBackOrderSuccess

    private val _callBackTimeList = MutableLiveData<List<CallbackTime>>()
    val callBackTimeList get(): LiveData<List<CallbackTime>> = _callBackTimeList

    private val _isParkingVisible = MutableLiveData<Boolean>()
    val isParkingVisible get(): LiveData<Boolean> = _isParkingVisible

    private val _isStoreHouseVisible = MutableLiveData<Boolean>()
    val isStoreHouseVisible get(): LiveData<Boolean> = _isStoreHouseVisible

    /**
     * Entry point for the screen. complexId is also converted with toLong for the gen plan,
     * progress and bulk requests, so a non-numeric id throws NumberFormatException. The requests
     * run in parallel and finish in no fixed order; only news and callback times wait for complex
     * info.
     */
    fun getComplexInfo(complexId: String, complexName: String?, isRestart: Boolean = false) {
        getContent(complexId)

        // isRestart chooses between the two repository calls; d is null only when
        // complexRepository is null.
        val d =
                if (isRestart) {
                    complexRepository?.loadComplexInfoAfterRestart(complexId, locationRepository.getLocation())
                } else {
                    complexRepository?.loadComplexInfo(complexId, locationRepository.getLocation())
                }

        if (d != null) {
            // retry(1) resubscribes once after an error; a second failure reaches the error
            // handler, which only prints it.
            compositeDisposable.add(d.retry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _complexInfo.value = it

                        // Copied to a local val so the null check smart-casts it for loadNews.
                        val guid = it.guid
                        if (guid != null) {
                            loadNews(guid)
                        }

                        // When the office or its timezone is missing, the string "3" is passed
                        // instead.
                        getCallbackDateTime(it.office?.timezone ?: "3")

                    }, {
                        it.printStackTrace()
                    }))
        }

        loadCommercialInfo(complexId)
        loadGenPLan(complexId.toLong())
        loadParkingInfo(complexId)
        loadStoreHouseInfo(complexId)
        loadProgressBuildingInfo(complexId.toLong())
        // The same complexId is queried twice, with type 5 setting the parking flag and type 6
        // setting the storehouse flag.
        getParkingOrStoreHouseIsVisible(complexId.toLong(), 5, _isParkingVisible)
        getParkingOrStoreHouseIsVisible(complexId.toLong(), 6, _isStoreHouseVisible)

        if (complexName != null) {
            loadExcursions(complexName)
        }
    }

    private fun loadGenPLan(blockId: Long) {
        compositeDisposable.add(genPlanRepository.loadGenPlan(blockId)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _genPlan.value = it
                }, {
                    it.printStackTrace()
                }))
    }

    private fun loadCommercialInfo(complexId: String) {
        // Same call as the main complex info but with the extra argument "4"; the result goes to
        // commercialInfo. The parking and storehouse loaders below follow the same pattern with
        // "5" and "6".
        complexRepository?.loadComplexInfo(complexId, locationRepository.getLocation(), "4")?.let {
            compositeDisposable.add(it.retry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _commercialInfo.value = it
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    private fun loadParkingInfo(complexId: String) {
        complexRepository?.loadComplexInfo(complexId, locationRepository.getLocation(), "5")?.let {
            compositeDisposable.add(it.retry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _parkingInfo.value = it
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    private fun loadStoreHouseInfo(complexId: String) {
        complexRepository?.loadComplexInfo(complexId, locationRepository.getLocation(), "6")?.let {
            compositeDisposable.add(it.retry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _storeHouseInfo.value = it
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    private fun loadProgressBuildingInfo(complexId: Long) {
        compositeDisposable.add(progressRepository.requestBulk(complexId)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _pikComplexProgress.value = it
                }, {
                    it.printStackTrace()
                }))

    }

    /**
     * Loads the page content. Each part is posted only when present, so a missing part leaves its
     * LiveData unset.
     */
    private fun getContent(complexId: String) {
        compositeDisposable.add(contentRepository.getContent(complexId)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    content?.slider?.let { _slider.value = it }
                    content.text?.let {
                        aboutComplexText = it
                        // aboutComplex is set only when shortText is present, but aboutComplexText
                        // is stored either way for later toggling.
                        if (it.shortText != null) _aboutComplex.value = it.shortText
                    }

                    content.bigCard?.let { _bigCard.value = it }
                    content.mediumCard?.let { card ->
                        _mediumCard.value = card
                        // Paging happens only when the medium card has an item list; otherwise
                        // lifeList stays as it was.
                        card.cardItemList?.let {
                            createLifePages(it)
                        }
                    }

                    // The "more" button shows only when there is more than one page. For example,
                    // 12 items split into pages of 8 and 4 give true, while 8 items give a single
                    // page and false.
                    _isMoreLifeButtonVisible.value = lifeList.size > 1
                    // Shows the first page. With no pages, lifePage stays unset.
                    if (lifeList.isNotEmpty()) {
                        _lifePage.value = lifeList.first()
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Toggles between the short text and the expanded text. The expanded text is the short text, a
     * line holding a single space, then the main text; isShortText tracks which one is shown.
     */
    fun changeAboutComplexText() {
        if (_isShortText.value == true) {
            _aboutComplex.value = "${aboutComplexText?.shortText}\n" +
                    " \n" +
                    "${aboutComplexText?.mainText}"
            _isShortText.value = false
        } else {
            _aboutComplex.value = aboutComplexText?.shortText
            _isShortText.value = true
        }
    }

    /**
     * Splits items into at most two pages. For example, 20 items give indices 0 to 7 and 8 to 19,
     * and 5 items give one page. subList returns views over the passed list, not copies.
     */
    private fun createLifePages(cardItemList: List<CardItem>) {
        if (cardItemList.size <= LIFE_PAGE_SIZE) {
            lifeList.add(cardItemList)
        } else {
            lifeList.add(cardItemList.subList(0, LIFE_PAGE_SIZE))
            lifeList.add(cardItemList.subList(LIFE_PAGE_SIZE, cardItemList.size))
        }
    }

    /**
     * Advances one page and hides the button on the last one. With two pages, index 0 goes to 1,
     * which equals lastIndex, so the button hides; further calls do nothing.
     */
    fun showMoreLifeItems() {
        if (currentLifePage < lifeList.lastIndex) {
            _lifePage.value = lifeList[++currentLifePage]
            _isMoreLifeButtonVisible.value = currentLifePage < lifeList.lastIndex
        }
    }

    private fun loadExcursions(complexName: String) {
        // Every step is null-safe, so when the repository is null nothing is subscribed or added
        // to compositeDisposable.
        excursionRepository?.isHaveExcursion(locationRepository.getLocation(), complexName)
                ?.retry(1)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    _isHaveExcursions.value = it
                }, {
                    it.printStackTrace()
                })
                ?.let { compositeDisposable.add(it) }
    }

    private fun loadNews(guId: String) {
        compositeDisposable.add(newsRepository.loadNews(guId)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _news.value = it
                }, {
                    it.printStackTrace()
                }))

    }

    /**
     * Sends a callback order built from the arguments. Success posts true to
     * isCallBackOrderSuccess; failure is only printed, so observers never receive false.
     */
    fun orderCallBack(
            phone: String,
            name: String,
            email: String,
            isCallbackNow: Boolean,
            date: String,
            start: String?,
            end: String?,
            timeZone: String
    ) {

        compositeDisposable.add(callBackRepository.orderCallback(
                CallbackParameters(phone = phone,
                        name = name,
                        email = email,
                        isCallbackNow = isCallbackNow,
                        date = date,
                        start = start,
                        end = end,
                        tz = timeZone)
        ).retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            _isCallBackOrderSuccess.value = true
                        },
                        {
                            it.printStackTrace()
                        }
                ))
    }

    private fun getParkingOrStoreHouseIsVisible(
            blockId: Long,
            type: Int,
            mutableLiveData: MutableLiveData<Boolean>
    ) {
        // Sets the given flag to true when the response has a non-null bulks field and to false
        // otherwise; a failed request leaves the flag unset.
        compositeDisposable.add(bulkRepository.loadBulks(blockId, type)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableLiveData.value = it.bulks != null
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Called from the complex info result with the office timezone or its fallback; the returned
     * list of times feeds callBackTimeList.
     */
    private fun getCallbackDateTime(timeZone: String) {
        compositeDisposable.add(callBackRepository.getCallbackDateTime(timeZone)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            _callBackTimeList.value = it
                        },
                        {
                            it.printStackTrace()
                        }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription so no callback writes to LiveData after the
        // ViewModel is cleared; unlike dispose, it leaves the container able to accept new
        // subscriptions.
        compositeDisposable.clear()
    }
}
