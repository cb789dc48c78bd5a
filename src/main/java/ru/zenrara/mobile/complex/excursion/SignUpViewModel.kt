/*
 * Tracks which page of the sign-up flow is shown and whether the back button is visible. If the
 * excursion repository has a preselected complex, it also exposes that complex's block name.
 * nextPage and previousPage move the position by one, and the back button is visible on every page
 * after the first.
 */
package ru.zenrara.mobile.complex.excursion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.zenrara.mobile.PikApplication

class SignUpViewModel : ViewModel() {

    private val excursionRepository = PikApplication.rep.excursionRepository?.get()

    private val _currentComplexName = MutableLiveData<String>()
    val currentComplexName: LiveData<String> = _currentComplexName

    private val _currentPagePosition = MutableLiveData(0)
    val currentPagePosition: LiveData<Int> = _currentPagePosition

    private val _isBackButtonVisible = MutableLiveData(false)
    val isBackButtonVisible: LiveData<Boolean> = _isBackButtonVisible

    /**
     * nextPage still advances while the position is below 2, so positions run from 0 to 2, and
     * calling it at 2 does nothing.
     */
    private val fragmentListSize = 2

    init {
        excursionRepository?.currentComplex?.let {
            _currentComplexName.value = it.block.name
        }
    }

    fun nextPage() {
        // The value is never null here, because it starts at 0 and is only set from arithmetic on
        // a non-null value.
        if ( currentPagePosition.value !! < fragmentListSize) {
            _currentPagePosition.value = currentPagePosition.value?.plus(1)
            _isBackButtonVisible.value = true
        }
    }

    fun previousPage() {
        if( currentPagePosition.value !! > 0 ) {
            _currentPagePosition.value = currentPagePosition.value?.minus(1)
            // Reads the value just assigned, since setting value is synchronous; going back from 1
            // to 0 hides the button.
            _isBackButtonVisible.value = currentPagePosition.value !! > 0
        }
    }
}
