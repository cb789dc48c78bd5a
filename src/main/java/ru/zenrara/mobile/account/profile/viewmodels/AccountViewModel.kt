/*
 * Reports, once at construction, whether weak biometric authentication can be offered, and keeps a
 * document count that other code reads through myDocumentsCount. Each onResume call subscribes to
 * the login repository's authorization stream. Every emission stores the logged-in flag and loads
 * the user's documents. The result is published as a count string on the main thread. All
 * subscriptions go into one CompositeDisposable, which is cleared in onCleared.
 */
package ru.zenrara.mobile.account.profile.viewmodels

import androidx.biometric.BiometricManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository
import ru.zenrara.mobile.entities.documents.UserDocumentItems
import ru.zenrara.mobile.main.repository.LoginRepository

class AccountViewModel(private val biometricManager: BiometricManager,
                       private val loginRepository: LoginRepository,
                       private val taskDocumentsRepository: TaskDocumentsRepository
): ViewModel(), LifecycleObserver {
    private var isLoggedIn = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * Computed once when the view model is built, so enrolling a fingerprint later is not picked
     * up by this instance.
     */
    val isBiometricAvailable = checkIsBiometricAvailable()

    private fun checkIsBiometricAvailable(): Boolean {
        // Only the three "cannot be used" errors count as unavailable, so any other status, such
        // as success or a pending security update, yields true; a device with a sensor but no
        // enrolled fingerprint returns NONE_ENROLLED and yields false.
        val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        return canAuthenticate != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                && canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                && canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    private val _myDocumentsCount = MutableLiveData<String>()
    val myDocumentsCount: LiveData<String> = _myDocumentsCount

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Every authorization emission starts a new document load through flatMapSingle, so
        // several emissions can lead to several count updates.
        val disposable = loginRepository.isAuthorized
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle {
                isLoggedIn = it
                taskDocumentsRepository.loadMyDocuments()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           // An empty list shows an empty string, not "0"; a list of two Document
                           // items and one other item shows "2".
                           val count = if (it.isEmpty()) {
                               ""
                           } else {
                               it.filterIsInstance<UserDocumentItems.Document>().size.toString()
                           }
                           _myDocumentsCount.value = count
                       }, {
                           // An error only prints the stack trace, and the subscription ends
                           // there, so the last count stays until the next resume.
                           it.printStackTrace()
                       })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
