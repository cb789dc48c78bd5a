/*
 * Walks the ContextWrapper chain through baseContext until an Activity appears, and returns null
 * when none wraps it.
 */
package ru.zenrara.mobile.main.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
