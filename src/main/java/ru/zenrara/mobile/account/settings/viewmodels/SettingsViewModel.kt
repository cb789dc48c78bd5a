/*
 * Exposes the repository's bio flag to a settings screen and passes new values back to
 * LoginRepository.
 */
package ru.zenrara.mobile.account.settings.viewmodels

import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.main.repository.LoginRepository

class SettingsViewModel(
        private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Read once when the view model is built, so later saveBio calls do not change it.
     */
    val isBioChecked: Boolean = loginRepository.bio

    fun saveBio(isSaveBio: Boolean) {
        loginRepository.saveBio(isSaveBio)
    }
}
