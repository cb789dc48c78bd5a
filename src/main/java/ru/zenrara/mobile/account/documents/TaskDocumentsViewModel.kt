/*
 * Loads the user's document items from the repository and exposes them, with a loading flag, as
 * LiveData. A load starts on construction and on each updateTasks call. Subscriptions are cleared
 * in onCleared.
 */
package ru.zenrara.mobile.account.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository
import ru.zenrara.mobile.entities.documents.UserDocumentItems

class TaskDocumentsViewModel(private val taskDocumentsRepository: TaskDocumentsRepository) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val _myDocumentsList = MutableLiveData<List<UserDocumentItems>>()
    val myDocumentsList: LiveData<List<UserDocumentItems>> = _myDocumentsList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        updateTasks()
    }

    fun updateTasks(isNeedDelay: Boolean = false) {
        // With isNeedDelay true, the timer waits 2 seconds before loading. Otherwise it fires at
        // once.
        val delay = if (isNeedDelay) 2L else 0L
        Single.timer(delay, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // The observeOn above puts this step on the main thread, which the direct value
                // assignments need. retry(1) resubscribes from the timer, so a failed load repeats
                // the delay, empties the list and tries once more.
                _isLoading.value = true
                _myDocumentsList.value = listOf()
                taskDocumentsRepository.loadMyDocuments()
            }
            .retry(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _isLoading.value = false
                    _myDocumentsList.value = it.toMutableList()
                }, {
                    // If the retry also fails, the list stays empty.
                    _isLoading.value = false
                    it.printStackTrace()
                }
            ).let {
                compositeDisposable.add(it)
            }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
