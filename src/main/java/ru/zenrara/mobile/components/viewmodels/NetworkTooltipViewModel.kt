/*
 * Polls connectivity every three seconds from construction by resolving a host name on the IO
 * scheduler, then posts the result to waitNetworkLiveData on the main thread. The timer and every
 * lookup share one CompositeDisposable, so onCleared stops them all at once. A lookup that throws
 * UnknownHostException posts false; any other error leaves the last value in place.
 */
package ru.zenrara.mobile.components.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class NetworkTooltipViewModel : ViewModel() {

    val waitNetworkLiveData = MutableLiveData<Boolean>()

    private var waitNetworkTimerDisposable: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    init {
        waitNetworkStatus()
    }

    private fun waitNetworkStatus() {
        // Disposes any earlier timer first, so that calling this again cannot leave two polls
        // running.
        waitNetworkTimerDisposable?.dispose()
        waitNetworkTimerDisposable =
                Flowable.interval(0, 3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { isInternetAvailable(waitNetworkLiveData) },
                                { e -> Log.d("tooltip", "$this : ${e.message}") }
                        )?.also { compositeDisposable.add(it) }
    }

    /**
     * Each tick starts a new lookup and never cancels an earlier one. True is posted whenever
     * resolution returns without throwing.
     */
    private fun isInternetAvailable(result: MutableLiveData<Boolean>) {
        // Resolving the host throws UnknownHostException when there is no connection
        Observable.fromCallable { InetAddress.getByName("www.google.com").equals("").not() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result.value = true },
                        { e -> if (e is UnknownHostException) result.value = false }
                )
                .also { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
