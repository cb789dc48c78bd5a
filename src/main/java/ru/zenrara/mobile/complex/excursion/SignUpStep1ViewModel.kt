/*
 * Drives the first sign-up step, where the user picks a complex, then a date, then a time for an
 * excursion visit. On creation it checks the excursion repository for a preselected complex. If
 * there is one, it loads that complex's dates at once and writes its office id and time zone into
 * the shared SMS repository; otherwise it fills complexList with block names for the user to
 * choose from. Each selection writes into the SMS repository and resets the later choices, so
 * selectProject, selectDate and selectTime are meant to run in that order. getDatesAndTime fetches
 * date and time pairs on an IO thread and updates the lists and loading flag on the main thread.
 */
package ru.zenrara.mobile.complex.excursion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.ShowroomFromNet
import ru.zenrara.mobile.retrofit.models.post.OrderTime

class SignUpStep1ViewModel(pikRequests: PikRequests, localSmsDataSource: LocalSmsDataSource) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * The instance comes from SmsCodeRepository's weakly held singleton; keeping it in this field
     * holds a strong reference, so the step-2 view model gets the same instance while this one
     * lives.
     */
    private val smsCodeRepository =
        SmsCodeRepository.getRepository(pikRequests, localSmsDataSource)?.get()

    /**
     * Filled only when no complex is preselected, and its indexes line up with
     * complexShowroomList, which selectProject relies on.
     */
    val complexList = arrayListOf<String>()

    private val _isHaveExcursion = MutableLiveData<Boolean>()
    val isHaveExcursion: LiveData<Boolean> = _isHaveExcursion

    private val _currentComplex = MutableLiveData<String>()
    val currentComplex: LiveData<String> = _currentComplex

    /**
     * A value of -1 means nothing is selected; the reset methods put the date and time positions
     * back to it.
     */
    var currentComplexPosition = -1

    private val _currentDate = MutableLiveData("")
    val currentDate: LiveData<String> = _currentDate

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isDateBlockEnabled = MediatorLiveData<Boolean>()
    val isDateBlockEnabled: LiveData<Boolean> = _isDateBlockEnabled

    var currentDatePosition = -1

    private val _currentTime = MutableLiveData("")
    val currentTime: LiveData<String> = _currentTime

    private val _isTimeBlockEnabled = MutableLiveData(false)
    val isTimeBlockEnabled: LiveData<Boolean> = _isTimeBlockEnabled

    var currentTimePosition = -1

    /**
     * Each pair holds a date string and the times offered on it; the date and time lists are both
     * rebuilt from it.
     */
    private val possibleDateAndTime = arrayListOf<Pair<String, List<OrderTime>>>()

    val time = arrayListOf<String>()

    val date = arrayListOf<String>()

    init {
        val currentComplex = PikApplication.rep.excursionRepository?.get()?.currentComplex

        _isHaveExcursion.value = currentComplex != null

        // The date block is the inverse of loading, so it is disabled while a fetch is running.
        _isDateBlockEnabled.addSource( _isLoading ) {
            _isDateBlockEnabled.value = !it
        }

        // Without a preselected complex the date block starts disabled
        _isDateBlockEnabled.addSource( isHaveExcursion ) { isHaveExcursion ->
            if( isHaveExcursion ) {
                // Once a complex is known, this source is dropped and only the loading flag
                // controls the block from then on.
                _isDateBlockEnabled.removeSource(this.isHaveExcursion)
            } else {
                _isDateBlockEnabled.value = isHaveExcursion
            }
        }

        // The value was set synchronously above, so reading it here already sees the result.
        if (this.isHaveExcursion.value == true) {
            val currentComplex = PikApplication.rep.excursionRepository?.get()?.currentComplex

            if (currentComplex != null) {
                getDatesAndTime(currentComplex)
                smsCodeRepository?.setTimeZone(currentComplex.office.timezone)
                smsCodeRepository?.setOfficeId(currentComplex.office.id)
            }

        } else {
            complexList.addAll(
                PikApplication.rep.excursionRepository?.get()?.complexShowroomList?.map {  showroomFromNet ->
                    showroomFromNet.block.name
                }.orEmpty()
            )
        }
    }

    fun selectProject(position: Int) {
        currentComplexPosition = position

        _currentComplex.value = complexList[position]

        // Uses the same position in the showroom list, so both lists must stay aligned. The fetch
        // is asynchronous, so the date and time are reset below before the new dates arrive.
        PikApplication.rep.excursionRepository?.get()?.complexShowroomList?.get(position)?.let { complex ->
            getDatesAndTime(complex)
            smsCodeRepository?.setOfficeId(complex.office.id)
            smsCodeRepository?.setTimeZone(complex.office.timezone)
        }

        resetDate()
        resetTime()

        // The time block stays disabled until a date is picked.
        _isTimeBlockEnabled.value = false
    }

    fun selectDate(position: Int) {
        currentDatePosition = position
        _currentDate.value = date[position]

        smsCodeRepository?.setDateForVisit(date[currentDatePosition])

        // Fills the time list for this date before the time block is enabled.
        setTimeList(date[currentDatePosition])

        _isTimeBlockEnabled.value = true

        // Any earlier time belonged to another date, so it is cleared.
        resetTime()
    }

    private fun resetDate() {
        currentDatePosition = -1
        _currentDate.value = ""
    }

    private fun setTimeList(date: String) {
        time.clear()

        // first throws if no pair has this date; the dates passed in come from the same pairs. For
        // example, with pairs [("d1", [t1, t2])], passing "d1" fills time with the text of t1 and
        // t2.
        possibleDateAndTime.first {
            it.first == date
        }.second.let { listTime ->
            time.addAll(
                listTime.map {
                    it.text()
                }
            )
        }
    }

    fun selectTime(position: Int) {
        currentTimePosition = position

        _currentTime.value = time[position]

        smsCodeRepository?.setTimeForVisit(time[position])
    }

    private fun resetTime() {
        currentTimePosition = -1

        _currentTime.value = ""
    }

    private fun getDatesAndTime(showroomFromNet: ShowroomFromNet) {
        // Each step is safe-called, so a missing repository means no request is made and the
        // loading flag is left unchanged. doOnSubscribe runs when subscribe is called, on the
        // caller's thread.
        PikApplication.rep.excursionRepository?.get()?.getAvailableDateAndTime(showroomFromNet)?.
        subscribeOn( Schedulers.io() )?.
        observeOn( AndroidSchedulers.mainThread() ) ?.
        doOnSubscribe { _isLoading.value = true }?.
        subscribe(
            {

                // The lists are replaced rather than appended to, so dates from a previously
                // chosen complex do not mix with the new ones.
                possibleDateAndTime.clear()
                possibleDateAndTime.addAll(it)

                date.clear()

                possibleDateAndTime.forEach {
                    date.add(it.first)
                }

                // Clearing the flag also re-enables the date block through the mediator.
                _isLoading.value = false
            },
            {
                // On error the trace is printed, loading ends, and the previous lists stay as they were.
                it.printStackTrace()
                _isLoading.value = false
            }
        )?.also {
            // Kept so that onCleared can stop a pending request before it updates a cleared view
            // model.
            compositeDisposable.add(it)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
