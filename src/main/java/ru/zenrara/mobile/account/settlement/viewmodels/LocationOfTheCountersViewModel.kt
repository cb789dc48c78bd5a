/*
 * Loads the stored meters for the current estate off the main thread and turns them into list
 * items that pair a meter's display name with its location description. Each meter's type is
 * matched against MeterType, and the name is then looked up in meterNames. Results are posted to a
 * new LiveData on each call. Pending work is disposed when the ViewModel is cleared.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.items.LocationOfTheCounterItem
import ru.zenrara.mobile.account.settlement.utils.MeterType
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.retrofit.models.post.MetersSettlement

class LocationOfTheCountersViewModel(
    private val accountSettings: AccountSettings,
    private val meterNames: Map<MeterType, String>,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call starts its own load and returns its own LiveData, so observe the returned object
     * instead of calling again. On error only a log line is written, and the LiveData never
     * receives a value.
     */
    fun getMeterItems(): LiveData<List<LocationOfTheCounterItem>> {
        val dataCounters = MutableLiveData<List<LocationOfTheCounterItem>>()

        compositeDisposable.add(Single.fromCallable {
            // The storage key is built from the estate guid held statically by EstateCardActivity,
            // so the list follows whichever estate is current there.
            accountSettings.getMeters("meters_${EstateCardActivity.guid}")
                .map { meter ->
                    val type = MeterType.values().firstOrNull { it.type == meter.type }
                    val name = type?.let { meterNames[it] }
                    // A meter is dropped if its type matches no MeterType, has no entry in
                    // meterNames, or has a null or empty description. For example, of (type A,
                    // "kitchen"), (type A, "") and (unknown, "hall"), only the first yields an
                    // item.
                    if (name == null || meter.description.isNullOrEmpty())
                        null
                    else
                        LocationOfTheCounterItem(name, meter.description)
                }
                .filterNotNull()
                // keep only the first item for each header
                .distinctBy { it.header }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { counters ->
                    dataCounters.value = counters
                },
                { onErrorRequest(it.message) }
            ))

        return dataCounters
    }

    private fun onErrorRequest(message: String?) {
        Log.d("appdebug", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a load still in flight, so its callback no longer writes into the
        // returned LiveData.
        compositeDisposable.dispose()
    }
}
