/*
 * Supplies the three numbered signing-description entries for a list, building them on an IO
 * thread and delivering them on the main thread through LiveData, and keeps an expanded flag for
 * the screen.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.SigningInfoItem

class SigningInfoViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Held in the ViewModel so it outlives configuration changes; nothing in this class reads or
     * writes it.
     */
    var isExpanded = false

    /**
     * Each call creates a fresh LiveData and a new subscription; observers see no value until the
     * main thread receives the built list.
     */
    fun getSigningDescriptionInfoItems(): LiveData<List<SigningInfoItem>> {
        val liveData = MutableLiveData<List<SigningInfoItem>>()

        compositeDisposable.add(
            Single.fromCallable {
                listOf(
                    SigningInfoItem(1, R.string.signing_description_1),
                    SigningInfoItem(2, R.string.signing_description_2),
                    SigningInfoItem(3, R.string.signing_description_3)
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, { it.printStackTrace() })
        )

        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any list delivery still pending when the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
