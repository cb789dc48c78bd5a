/*
 * Each invoke looks up a PermissionsManager in the Koin default scope of the given component. The
 * optional qualifier and parameter definition are passed straight through. Because the type is ()
 * -> Any, callers receive the instance untyped and must cast it.
 */
package ru.zenrara.mobile.account.settlement

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.main.utils.PermissionsManager

internal class PermissionsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : (() -> Any) {

    override fun invoke(): Any = callbacks.getDefaultScope()
        .get<PermissionsManager>(PermissionsManager::class, qualifier, function)

}
