/*
 * Exposes a progress flag as LiveData and holds a CompositeDisposable whose subscriptions are
 * disposed when the ViewModel is cleared.
 */
package ru.zenrara.mobile.booking.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

class BookingCompletedViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    val progressState: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
