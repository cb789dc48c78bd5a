/*
 * Connects the saved-filters screen to FilterRepository for three things: reading the cached
 * filters, deleting a filter by id, and storing the chosen filter id. Deletes run as Rx
 * subscriptions kept in a CompositeDisposable. That container is cleared when the view model is
 * cleared.
 */
package ru.zenrara.mobile.home.filter.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.complex.repository.FilterRepository
import ru.zenrara.mobile.retrofit.models.FlatFilter

class ManipulateSavedFiltersViewModel(private val filterRepository: FilterRepository) : ViewModel() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getSavedFiltersList(): List<FlatFilter> = filterRepository.getFiltersListFromCache()
    /**
     * The delete is resubscribed once after an error. A second failure is only printed, and
     * success does nothing here.
     */
    fun deleteFilter(id: Long) {
        compositeDisposable.add(
                filterRepository.deleteFilter(id)
                        .retry(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {},
                                { throwable -> throwable.printStackTrace() }
                        )
        )
    }

    fun saveFilterId(id: Long) {
        filterRepository.saveFilterId(id)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any delete still running once the view model is no longer needed.
        compositeDisposable.clear()
    }
}
