/*
 * Koin factory that builds a SettingsViewModel with only the login repository from the scope;
 * injection parameters are ignored.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.settings.viewmodels.SettingsViewModel

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsViewModel(
        loginRepository = scope.get(),
    )
}
