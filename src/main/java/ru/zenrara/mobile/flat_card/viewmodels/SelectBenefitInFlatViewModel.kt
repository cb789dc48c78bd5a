/*
 * Keeps the state of a mortgage-benefit picker for one flat or booking: a cached benefit list, a
 * filter position, and a ResponseObject holding the chosen initial payment, loan term and payment
 * percentage. setPikBenefits merges incoming data, filters the cache by the family flag, and
 * publishes the selected benefit, pay, time, percent and adapter items through LiveData. User
 * actions (selectPikBenefit, changeTime, changePay, changeSelectedPosition) update ResponseObject
 * and then either refilter locally or call updateMortgageApi. The results of updateMortgageApi
 * flow back into setPikBenefits. Every subscription is held in one CompositeDisposable that is
 * released in onCleared.
 */
package ru.zenrara.mobile.flat_card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.universal.UniversalData
import ru.zenrara.mobile.flats.adapters.BenefitsAdapter
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.PikBenefit

class SelectBenefitInFlatViewModel(
    private val api: PikRequests
) : ViewModel() {

    /**
     * Holds the pay and time sent to the api and the last computed percent; it is replaced through
     * copy rather than changed in place.
     */
    var responseObject = ResponseObject(0, 0, 0)

    /**
     * These are the filter options, indexed by selectedBenefitPosition. A null value keeps every
     * benefit, while false or true keeps only benefits whose isFamily matches.
     */
    private val mortgageTypeList = listOf(
        UniversalData.DataWithResource<Boolean>(R.string.all_programs, null),
        UniversalData.DataWithResource<Boolean>(R.string.mortgage_from_pik, false),
        UniversalData.DataWithResource<Boolean>(R.string.family_mortgage, true)
    )

    private val _selectedPikBenefit = MutableLiveData<PikBenefit>()
    val selectedPikBenefit: LiveData<PikBenefit> = _selectedPikBenefit

    private val _benefitsItemsList = MutableLiveData<List<BenefitsAdapter.BenefitItems>>()
    val benefitsItemsList: LiveData<List<BenefitsAdapter.BenefitItems>> = _benefitsItemsList

    private val _pay = MutableLiveData<Int>()
    val pay: LiveData<Int> = _pay

    private val _time = MutableLiveData<Int>()
    val time: LiveData<Int> = _time

    private val _percent = MutableLiveData<Int>()
    val percent: LiveData<Int> = _percent

    private val _currentMortgageTypeList = MutableLiveData<List<UniversalData<Boolean>>>()
    val currentMortgageTypeList: LiveData<List<UniversalData<Boolean>>> = _currentMortgageTypeList

    private var selectedBenefitPosition = 0

    /**
     * A null booking id skips the reserved-benefits request, and an empty flat id skips the flat
     * request.
     */
    private var currentBookingId: Int? = null
    private val benefitsList = ArrayList<PikBenefit>()
    private var currentFlatId: String = ""

    private val disposable = CompositeDisposable()

    fun setPikBenefits(
        list: ArrayList<PikBenefit>? = null,
        selectedBenefit: PikBenefit? = null,
        firstPayment: Int? = null,
        time: Int? = null,
        flatId: String? = null,
        bookingId: Int? = null
    ) {
        // Only non-null ids overwrite the stored ones, so later calls without ids keep the
        // previous flat and booking.
        flatId?.let { currentFlatId = it }
        bookingId?.let { currentBookingId = it }

        // Pay and time change only when both are passed. A zero means "not set": for example, time
        // 0 with a maxPeriod of 30 stores 30, and pay 0 falls back to the benefit's
        // mortgage.firstPayment.
        if (firstPayment != null && time != null) {
            selectedBenefit?.let {
                val validTime = if (time == 0) it.mortgage.maxPeriod else time
                responseObject = responseObject.copy(
                    pay = if (firstPayment != 0) firstPayment else it.mortgage.firstPayment,
                    time = validTime
                )
            }
            _time.value = responseObject.time
            _pay.value = responseObject.pay
            selectedBenefit?.let { _selectedPikBenefit.value = it }
        }

        list?.let {
            // The family option is offered only if at least one incoming benefit isFamily;
            // otherwise the published list holds just the all-programs entry.
            _currentMortgageTypeList.value =
                if (it.firstOrNull { mortgage -> mortgage.isFamily } == null) {
                    listOf(mortgageTypeList.first())
                } else mortgageTypeList

            // The cache is replaced so that calls without a list, such as changeSelectedPosition,
            // filter the latest data.
            benefitsList.clear()
            benefitsList.addAll(it)
        }

        // A null filter value means all programs are shown
        val filterValue = mortgageTypeList[selectedBenefitPosition].value
        // The incoming list is preferred over the cache; a null filter value skips filtering
        // altogether.
        val filteredList = filterValue?.let { value ->
            list?.filter { arg ->
                arg.isFamily == value
            } ?: benefitsList.filter {
                it.isFamily == value
            }
        } ?: list ?: benefitsList

        // Without a payment, the selection is re-picked. It keeps the benefit whose id matches the
        // argument or the current selection if that benefit is still in the filtered list, and
        // otherwise takes the first entry. An empty list publishes null.
        if (firstPayment == null) {
            try {
                val selectBenefit = filteredList.firstOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val id = selectedBenefit?.id ?: selectedPikBenefit.value?.id
            val selectedBenefitLocal = filteredList.firstOrNull { it.id == id } ?: filteredList.firstOrNull()

            _selectedPikBenefit.value = selectedBenefitLocal
        }

        // Runs after the selection is updated, so the percent is measured against the newly
        // selected benefit's price.
        calculatePercentages(responseObject.pay)

        val result = filteredList.map { BenefitsAdapter.BenefitItems.BenefitData(it) }
            .toMutableList<BenefitsAdapter.BenefitItems>()
        // The banner always goes at index 0, ahead of all benefit rows.
        if (isBannerVisible) {
            result.add(0, BenefitsAdapter.BenefitItems.BenefitBanner)
        }
        _benefitsItemsList.value = result
    }

    private val isBannerVisible: Boolean
        get() = selectedPikBenefit.value?.byRate == false &&
                selectedPikBenefit.value?.mortgage?.differenceBetweenPrice != 0 &&
                currentBookingId == null

    /**
     * Both requests can fire when a flat id and a booking id are set. Each result goes back
     * through setPikBenefits with a list and the requested benefit but no pay or time, so the
     * selection is re-picked by id.
     */
    private fun updateMortgageApi(selectedBenefit: PikBenefit? = null) {
        if (currentFlatId.isNotEmpty()) {
            disposable.add(
                api.getBenefits(
                    flatId = currentFlatId,
                    initialPayment = responseObject.pay,
                    loanTerm = responseObject.time,
                    benefitId = selectedBenefit?.id ?: selectedPikBenefit.value?.id
                )
                    .subscribe({
                        setPikBenefits(it.benefits.mortgage, selectedBenefit)
                    }, {
                        it.printStackTrace()
                    })
            )
        }

        currentBookingId?.let {
            disposable.add(
                api.getBenefitsReserved(
                    bookingId = it,
                    benefitId = (selectedBenefit?.id ?: selectedPikBenefit.value?.id).toString(),
                    initialPayment = responseObject.pay,
                    loanTerm = responseObject.time
                )
                    .subscribe({
                        setPikBenefits(it.benefits.mortgage, selectedBenefit)
                    }, {
                        it.printStackTrace()
                    })
            )
        }
    }

    /**
     * A disabled benefit is adjusted before requesting. With a valid term, pay moves to the min or
     * max price and is resent if a payment flag is set. With an invalid term, time becomes
     * minPeriod and is sent alone or together with the adjusted pay. An enabled benefit is
     * requested directly with the current values.
     */
    fun selectPikBenefit(selectedBenefit: PikBenefit) {
        if (selectedBenefit.disable) {
            if (!selectedBenefit.incorrectLoanTerm) {
                updatePayment(selectedBenefit)

                if (selectedBenefit.insufficientInitialPayment || selectedBenefit.incorrectInitialPayment) {
                    _pay.value?.let { changePay(it, selectedBenefit) }
                }

            } else {
                _time.value = selectedBenefit.mortgage.minPeriod
                if (!selectedBenefit.insufficientInitialPayment && !selectedBenefit.incorrectInitialPayment) {
                    changeTime(selectedBenefit.mortgage.minPeriod, selectedBenefit)
                } else {
                    updatePayment(selectedBenefit)
                    // Relies on _pay having just been set by updatePayment and _time on the line
                    // above.
                    changePayAndTime(_pay.value!!, _time.value!!, selectedBenefit)
                }
            }
        } else {
            updateMortgageApi(selectedBenefit)
        }
    }

    /**
     * Changes only the filter; setPikBenefits with no arguments refilters the cache and re-picks
     * the selection.
     */
    fun changeSelectedPosition(position: Int) {
        println(position)
        selectedBenefitPosition = position
        setPikBenefits()
    }

    fun changeTime(time: Int, selectedBenefit: PikBenefit? = null) {
        responseObject = responseObject.copy(time = time)
        updateMortgageApi(selectedBenefit)
    }

    fun changePay(pay: Int, selectedBenefit: PikBenefit? = null) {
        responseObject = responseObject.copy(pay = pay)
        updateMortgageApi(selectedBenefit)
    }

    private fun changePayAndTime(pay: Int, time: Int, selectPikBenefit: PikBenefit? = null) {
        responseObject = responseObject.copy(pay = pay, time = time)
        updateMortgageApi(selectPikBenefit)
    }

    /**
     * The result is truncated toward zero. For example, a pay of 1500000 against a benefitPrice of
     * 10000000 gives 15.
     */
    private fun calculatePercentages(currentProgress: Int) {
        selectedPikBenefit.value?.let {
            val newProgress = (currentProgress.toFloat() / it.benefitPrice * 100).toInt()
            _percent.value = newProgress
            responseObject = responseObject.copy(percent = newProgress)
        }
    }

    private fun updatePayment(arg: PikBenefit) {
        // An insufficient payment raises pay to minPrice; any other case uses maxPrice.
        _pay.value = if (arg.insufficientInitialPayment) arg.mortgage.minPrice else arg.mortgage.maxPrice
    }

    /**
     * Disposing stops pending requests from calling setPikBenefits after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    data class ResponseObject(
        val pay: Int,
        val time: Int,
        val percent: Int
    )
}
