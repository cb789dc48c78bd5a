/*
 * Loads news items through the repository and exposes them as LiveData for observers. loadNews
 * subscribes to the repository stream on the IO scheduler, delivers the result on the main thread
 * into _newsList, and keeps the subscription in compositeDisposable. onCleared disposes every held
 * subscription when the ViewModel is destroyed.
 */
package ru.zenrara.mobile.complex.newinfo.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.domain.NewsItem
import ru.zenrara.mobile.main.repository.NewsRepository

class OtherNewsInfoComplexViewModel(
    private val newsRepository: NewsRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _newsList = MutableLiveData<List<NewsItem>>()

    /**
     * Read-only view of _newsList, so only this class can publish a list.
     */
    val newsList: LiveData<List<NewsItem>> = _newsList

    fun loadNews(guIdUrl: String, isNoNeedFilter: Boolean) {
        compositeDisposable.add(
            newsRepository.loadNews(guIdUrl, isNoNeedFilter)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Setting value directly is allowed here because observeOn has moved delivery
                    // to the main thread.
                    _newsList.value = it.items
                }) {
                    // On failure the list keeps its last value and observers get nothing new.
                    it.printStackTrace()
                }
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
