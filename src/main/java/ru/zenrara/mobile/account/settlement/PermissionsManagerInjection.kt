/*
 * Function that resolves a PermissionsManager from Koin when invoked. Each invoke asks the default
 * scope of the given ComponentCallbacks for that type, passing the stored qualifier and parameter
 * definition. Whether the same instance comes back each time depends on how the Koin module
 * defines it.
 */
package ru.zenrara.mobile.account.settlement

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.zenrara.mobile.main.utils.PermissionsManager

class PermissionsManagerInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Lambda<PermissionsManager>(0), Function0<PermissionsManager> {
   override operator fun invoke(): PermissionsManager = callbacks.getDefaultScope().get<PermissionsManager>(PermissionsManager::class, qualifier, parameters)

}
