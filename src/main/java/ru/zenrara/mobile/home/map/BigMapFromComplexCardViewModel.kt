/*
 * Answers on the main thread whether a named complex offers excursions, using the user's current
 * location from LocationRepository. The result is published through read-only LiveData for the map
 * screen.
 */
package ru.zenrara.mobile.home.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.main.repository.LocationRepository

class BigMapFromComplexCardViewModel(
    private val locationRepository: LocationRepository
) : ViewModel() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Resolved once at construction. If it is null, every later call to loadExcursions does
     * nothing.
     */
    private val excursionRepository = PikApplication.rep.excursionRepository?.get()

    private val _isHaveExcursions = MutableLiveData<Boolean>()
    val isHaveExcursions: LiveData<Boolean> = _isHaveExcursions

    fun loadExcursions(complexName: String) {
        // The query runs on the io scheduler and the result is delivered on the main thread, so
        // the value setter is safe to use.
        excursionRepository?.isHaveExcursion(
            locationRepository.getLocation(),
            complexName
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ isHave ->
                _isHaveExcursions.value = isHave

            }) { throwable ->
                throwable.printStackTrace()
            }?.let {
                // The subscription is collected in compositeDisposable. A failed query only prints
                // its stack trace and leaves the LiveData unchanged.
                compositeDisposable.add(it)
            }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
