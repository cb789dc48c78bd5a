/*
 * Keeps a CompositeDisposable, which it disposes when the ViewModel is cleared, and a private
 * error logger, but it starts no requests of its own.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

class PostamatKeyViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    private fun onError(message: String?) {
        Log.d("grino", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
