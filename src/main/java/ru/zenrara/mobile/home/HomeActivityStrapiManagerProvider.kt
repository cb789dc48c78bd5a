/*
 * Resolves a StrapiManager from Koin's default scope of the given component on every invoke, using
 * the optional qualifier and parameters. Whether repeated calls share one instance depends on how
 * that definition is declared.
 */
package ru.zenrara.mobile.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.main.utils.StrapiManager

class HomeActivityStrapiManagerProvider(private val callbacks: ComponentCallbacks,
                                        private val qualifier: Qualifier?,
                                        private val function: ParametersDefinition?) : () -> StrapiManager {

    override fun invoke(): StrapiManager {
        return callbacks.getDefaultScope()
                .get(StrapiManager::class, qualifier, function)
    }
}
