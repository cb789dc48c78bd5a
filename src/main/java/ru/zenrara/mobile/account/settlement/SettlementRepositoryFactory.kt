/*
 * A no-argument function that resolves a SettlementRepository from the default Koin scope of the
 * given component.
 */
package ru.zenrara.mobile.account.settlement

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository

class SettlementRepositoryFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SettlementRepository {

    /**
     * Each call performs a new lookup with the stored qualifier and parameters, so it can be
     * passed anywhere a () -> SettlementRepository is expected.
     */
    override operator fun invoke(): SettlementRepository =
        callbacks.getDefaultScope().get(SettlementRepository::class, qualifier, parameters)
}
