/*
 * Koin factory that builds a LoginViewModel with only the login repository from the scope;
 * injection parameters are ignored.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.login.viewmodels.LoginViewModel

internal object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoginViewModel(
        loginRepository = scope.get(),
    )
}
