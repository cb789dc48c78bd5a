/*
 * Runs a two-step phone check by sending the same request body twice, first carrying the phone and
 * then the code. Outcome goes to successResult, and pending requests are dropped when the
 * ViewModel is cleared.
 */
package ru.zenrara.mobile.main.contact_us.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.PhoneCheckBody

class ContactConfirmViewModel(
    private val api: PikRequests
) : ViewModel() {
    private val disposable = CompositeDisposable()

    val successResult = MutableLiveData<Boolean>()
    /**
     * Shared by both calls, so checkSMS still carries the phone set by an earlier sendSMS.
     */
    val body = PhoneCheckBody(null, null, "confirmFeedbackSmsPikru", null)

    fun sendSMS(phone: String?) {
        body.phone = phone
        disposable.add(api.postPhoneCheck(body)
            .subscribe({
            }, {
                it.printStackTrace()
            }))
    }

    fun checkSMS(code: String) {
        body.code = code
        disposable.add(api.postPhoneCheck(body)
            .subscribe({
                // The code counts as accepted only when the response has a non-null authKey; any
                // request error yields false.
                successResult.value = it.authKey != null
            }, {
                successResult.value = false
            }))
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
