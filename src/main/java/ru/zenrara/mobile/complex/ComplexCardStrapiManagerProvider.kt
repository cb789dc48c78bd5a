/*
 * Resolves the StrapiManager from Koin's default scope for the given component, typed as a plain
 * function so it fits where an initializer is expected. Each call asks the scope again, so whether
 * the same instance comes back depends on how it is declared.
 */
package ru.zenrara.mobile.complex

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.main.utils.StrapiManager

internal class ComplexCardStrapiManagerProvider(private val callbacks: ComponentCallbacks,
                                                private val qualifier: Qualifier?,
                                                private val parameters: ParametersDefinition?) : () -> StrapiManager {

    /**
     * A null qualifier or null parameters resolve the unqualified definition without arguments.
     */
    override fun invoke() = callbacks.getDefaultScope().get<StrapiManager>(StrapiManager::class, qualifier, parameters)
}
