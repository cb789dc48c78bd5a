/*
 * Drives the SMS code entry screen for an excursion sign-up: when created it asks the repository
 * to send a code and runs a two-minute countdown, then submits the code once every PIN cell holds
 * a digit. Progress is published through a single CheckState LiveData, moving through Reset,
 * Waiting ticks and TimerEnd for the countdown, and Checking followed by Successful or Error for
 * the submission. setPinCodeViewCount must run before any PIN edits, because the PIN buffer is
 * only created there. If the repository lookup yields null, no request, timer or submission takes
 * place and phone stays null.
 */
package ru.zenrara.mobile.complex.excursion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.MessageAnswer

class SmsKeyViewModel(
    pikRequests: PikRequests,
    localSmsDataSource: LocalSmsDataSource
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Both safe calls mean a missing repository or a cleared reference leaves this null, which
     * silently turns every later repository call into a no-op.
     */
    private val smsCodeRepository: SmsCodeRepository? =
        SmsCodeRepository.getRepository(pikRequests, localSmsDataSource)?.get()

    // Emits the seconds left, counting down once per period
    private val timer: Flowable<Long> =
        Flowable.intervalRange(1, REMAINING_TIME_IN_SECONDS, 0, PERIOD_IN_SECONDS, TimeUnit.SECONDS)
            .map { REMAINING_TIME_IN_SECONDS - it }

    val phone = smsCodeRepository?.getPhoneNumber()

    private var timerDisposable: Disposable? = null

    private val _checkState = MutableLiveData<CheckState>()
    val checkState: LiveData<CheckState> = _checkState

    private lateinit var pinCode: CharArray

    fun setPinCodeViewCount(count: Int) {
        this.pinCode = CharArray(count)
    }

    init {
        requestSmsCode()
    }

    /**
     * Checking is set when the call is subscribed, then replaced by Successful or Error once the
     * result arrives on the main thread.
     */
    private fun signUp(code: String) {
        smsCodeRepository?.finishAppointment(code)?.let { singleCode ->
            compositeDisposable.add(
                singleCode
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _checkState.value = CheckState.Checking }
                    .subscribe(
                        { _checkState.value = CheckState.Successful },
                        {
                            _checkState.value = CheckState.Error
                            it.printStackTrace()
                        })
            )
        }
    }

    /**
     * A failed request is swapped for a MessageAnswer holding the error text, so the countdown
     * still starts and the user can ask again once it ends. The single answer is flat-mapped into
     * the timer, so Reset fires on subscribe, each tick gives a Waiting value, and TimerEnd
     * follows the tick that shows 0. A tick of 119 becomes 119000 ms and is shown in m:ss form.
     */
    fun requestSmsCode() {
        smsCodeRepository?.requestSmsCodeForOfficeAppointment()
            ?.let { singleCode ->
                timerDisposable = singleCode
                    .onErrorResumeNext { e: Throwable ->
                        e.printStackTrace()
                        Single.just(MessageAnswer(e.toString()))
                    }
                    .toFlowable()
                    .flatMap { timer }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _checkState.value = CheckState.Reset }
                    .doOnComplete { _checkState.postValue(CheckState.TimerEnd) }
                    .subscribe(
                        {
                            _checkState.value = CheckState.Waiting(
                                SimpleDateFormat("m:ss", Locale.getDefault())
                                    .format(Date(TimeUnit.SECONDS.toMillis(it)))
                            )
                        },
                        { it.printStackTrace() }
                    )
            }
        timerDisposable?.let { compositeDisposable.add(it) }
    }

    fun addCharacterToPin(char: String, index: Int) {
        pinCode[index] = char.first()
        val isEntered = pinCode.all { it.isDigit() }
        if (isEntered) {
            signUp(pinCode.joinToString(""))
            stopTimer()
        }
    }

    fun removeChar(index: Int) {
        pinCode[index] = ' '
    }

    fun stopTimer() {
        timerDisposable?.dispose()
    }

    /**
     * Each UI state is a singleton object except Waiting, which carries the formatted time left.
     */
    sealed class CheckState {
        object Reset : CheckState()
        class Waiting(val time: String) : CheckState()
        object TimerEnd : CheckState()
        object Checking : CheckState()
        object Successful : CheckState()
        object Error : CheckState()
    }

    override fun onCleared() {
        super.onCleared()
        timerDisposable?.dispose()
    }

    companion object {
        private const val REMAINING_TIME_IN_SECONDS = 120L
        private const val PERIOD_IN_SECONDS = 1L
    }
}
