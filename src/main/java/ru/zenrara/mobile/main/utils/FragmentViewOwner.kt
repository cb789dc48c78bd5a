/*
 * Adapts a Fragment to ViewOwner: the fragment itself serves as the lifecycle owner, and both
 * string lookups are delegated to it.
 */
package ru.zenrara.mobile.main.utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class FragmentViewOwner(val fragment: Fragment) : ViewOwner() {
    override val lifecycleOwner: LifecycleOwner
        get() = fragment

    override fun getString(@StringRes resId: Int): String {
        return fragment.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // The spread operator passes the varargs on as separate format arguments rather than as a
        // single array.
        return fragment.getString(resId, *formatArgs)
    }
}
