/*
 * Gathers the notification switch and the email for saving a flat filter, decides whether saving
 * is allowed and passes the choice to FilterRepository. saveEmail only stores the text, so
 * checkSaveIsEnabled must run afterwards to refresh isSaveFilterEnabled; setSendNotifications does
 * this itself.
 */
package ru.zenrara.mobile.flats.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.complex.repository.FilterRepository
import ru.zenrara.mobile.domain.FilterDescriptions
import ru.zenrara.mobile.main.utils.JavaUtils

class SaveFlatFilterViewModel(
    private val filterRepository: FilterRepository,
) : ViewModel() {

    private var isSendNotifications: Boolean = false
    private var email: String = ""

    private val _isEmailValid = MutableLiveData<Boolean>()
    val isEmailValid = _isEmailValid as LiveData<Boolean>
    private val _isSaveFilterEnabled = MutableLiveData<Boolean>(true)
    val isSaveFilterEnabled = _isSaveFilterEnabled as LiveData<Boolean>
    val titleTextList: List<FilterDescriptions> = filterRepository.getTitleList()

    fun setSendNotifications(isChecked: Boolean) {
        this.isSendNotifications = isChecked
        checkSaveIsEnabled()
    }

    //Следим за вводом данных в текстовом поле
    fun saveEmail(text: String) {
        email = text
    }

    fun saveFilter() {
        // When notifications are off, the typed email is not passed on.
        filterRepository.saveFilterToCacheForSend(
            isHaveNotifications = isSendNotifications,
            email = if (isSendNotifications) email else ""
        )
    }

    fun checkSaveIsEnabled() {
        _isSaveFilterEnabled.value = when {
            !isSendNotifications -> true
            email.isEmpty() -> false
            else -> {
                // isEmailValid changes only on this branch, so it keeps its old value while
                // notifications are off or the email is empty. setValue is synchronous, so the
                // next line reads the fresh result.
                _isEmailValid.value = JavaUtils.isValidEmail(email)
                isEmailValid.value
            }
        }
    }

}
