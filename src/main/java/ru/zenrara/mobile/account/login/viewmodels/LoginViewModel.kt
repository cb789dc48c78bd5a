/*
 * Chooses which login step the screen shows. With a stored token it asks for biometry or goes to
 * the account, and without one it goes to login. success() records a passed biometric check and
 * moves to the account step.
 */
package ru.zenrara.mobile.account.login.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.zenrara.mobile.main.repository.LoginRepository

class LoginViewModel(private val loginRepository: LoginRepository) : ViewModel() {
    /**
     * Read once at construction, so later success() calls don't change this value.
     */
    val isBiometrySuccess: Boolean = loginRepository.isBiometrySuccess
    private val _isNeedShowAuthenticationDialog = MutableLiveData<LoginAction>()
    val isNeedShowAuthenticationDialog: LiveData<LoginAction> = _isNeedShowAuthenticationDialog

    sealed class LoginAction {
        object Finger : LoginAction()
        object Account : LoginAction()
        object Login : LoginAction()
    }

    init {
        _isNeedShowAuthenticationDialog.value = if (!loginRepository.token.isNullOrEmpty())
            if (loginRepository.isNeedBiometry) LoginAction.Finger else LoginAction.Account
        else
            LoginAction.Login
    }

    fun success() {
        loginRepository.isBiometrySuccess = true
        _isNeedShowAuthenticationDialog.value = LoginAction.Account
    }
}
