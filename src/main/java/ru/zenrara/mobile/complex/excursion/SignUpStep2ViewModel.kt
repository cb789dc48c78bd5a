/*
 * Holds the second step's contact data. It prefills namePhone once from account settings on
 * creation. setNameAndPhone copies the user's entries into the shared SmsCodeRepository request
 * body.
 */
package ru.zenrara.mobile.complex.excursion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.zenrara.mobile.main.repository.AccountSettingsRepository
import ru.zenrara.mobile.retrofit.PikRequests

class SignUpStep2ViewModel(
    accountSettingsRepository: AccountSettingsRepository,
    pikRequests: PikRequests,
    localSmsDataSource: LocalSmsDataSource
) : ViewModel() {

    /**
     * This is the same shared instance step 1 uses, as long as some holder keeps it alive.
     */
    private val smsCodeRepository = SmsCodeRepository.getRepository(pikRequests, localSmsDataSource)?.get()

    private val _namePhone = MutableLiveData<Pair<String, String>>()
    val namePhone: LiveData<Pair<String, String>> = _namePhone

    init {
        _namePhone.value = Pair(
            accountSettingsRepository.getUserFio(),
            accountSettingsRepository.getPhone()
        )
    }

    fun setNameAndPhone(clientName: String, phone: String?) {

        // Phone is entered without the country code
        phone?.let {
            // A null phone leaves both the name and the phone unchanged. For example, "9001234567"
            // is stored as "79001234567".
            smsCodeRepository?.setNameAndPhone(clientName, "7$it")
        }
    }
}
