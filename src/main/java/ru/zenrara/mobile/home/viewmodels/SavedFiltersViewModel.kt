/*
 * Tracks login state and the saved-filter count through lifecycle callbacks. On each resume it
 * checks authorisation. When the user is logged in, it fetches the filters from the web, stores
 * them and publishes their count as text; when logged out, it publishes an empty string.
 * Subscriptions are cleared on stop, so each resume starts them again.
 */
package ru.zenrara.mobile.home.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.complex.repository.FilterRepository
import ru.zenrara.mobile.main.repository.LoginRepository

class SavedFiltersViewModel(
    private val loginRepository: LoginRepository,
    private val filterRepository: FilterRepository
) : ViewModel(), LifecycleObserver {
    private val compositeDisposable = CompositeDisposable()

    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    private val _saveFiltersCount = MutableLiveData<String>()
    val saveFiltersCount: LiveData<String> = _saveFiltersCount

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear, unlike dispose, keeps the container usable, so onResume can add new subscriptions
        // later.
        compositeDisposable.clear()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        compositeDisposable.add(loginRepository.isAuthorized
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { isAuth ->
                    _isLoggedIn.value = isAuth
                    if (isAuth){
                        getSavedFiltersList()
                    }else{
                        // An empty string means no count, the same value used when the filter list
                        // is empty.
                        _saveFiltersCount.value = ""
                    }
                },
                { it.printStackTrace() }
            )
        )
    }

    private fun getSavedFiltersList() {
        compositeDisposable.add(filterRepository.getFilterListFromWeb()
            .retry(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { filterList ->
                    _saveFiltersCount.value =
                        if (filterList.isEmpty()) "" else filterRepository.saveFiltersList(filterList).let { filterList.size.toString() }
                },
                { it.printStackTrace() }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
