/*
 * Builds an AccountViewModel for Koin entirely from scope dependencies, and reads no injection
 * parameters.
 */
package ru.zenrara.mobile.main.di

import androidx.biometric.BiometricManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.profile.viewmodels.AccountViewModel

internal object AccountViewModelDefinition : Function2<Scope, ParametersHolder, AccountViewModel> {
    /**
     * BiometricManager.from takes a Context, so the scope must be able to supply one for the inner
     * get().
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountViewModel(
        biometricManager = BiometricManager.from(scope.get()),
        loginRepository = scope.get(),
        taskDocumentsRepository = scope.get()
    )
}
