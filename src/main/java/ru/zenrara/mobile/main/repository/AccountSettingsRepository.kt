/*
 * Exposes the stored user full name and phone, giving an empty string whenever the account
 * settings hold null.
 */
package ru.zenrara.mobile.main.repository

import ru.zenrara.mobile.main.AccountSettings

class AccountSettingsRepository(private val accountSettingsRepository: AccountSettings) {

    fun getUserFio(): String {
        return accountSettingsRepository.userFio ?: ""
    }

    fun getPhone(): String {
        return accountSettingsRepository.phone ?: ""
    }

}
