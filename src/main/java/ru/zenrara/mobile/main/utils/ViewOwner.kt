/*
 * Presents an activity or a fragment through one sealed type. The type exposes its lifecycle owner
 * and string-resource lookup; the toOwner extensions create the matching wrapper.
 */
package ru.zenrara.mobile.main.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

sealed class ViewOwner {

    abstract val lifecycleOwner: LifecycleOwner

    abstract fun getString(@StringRes resId: Int): String
    abstract fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
}

fun AppCompatActivity.toOwner(): ActivityViewOwner = ActivityViewOwner(this)

fun Fragment.toOwner(): FragmentViewOwner = FragmentViewOwner(this)
