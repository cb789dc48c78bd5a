package ru.zenrara.mobile.main.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Backs ViewOwner with an Activity, which serves as both the lifecycle owner and the source of
 * string resources.
 */
class ActivityViewOwner(val activity: AppCompatActivity) : ViewOwner() {
    override val lifecycleOwner: LifecycleOwner
        get() = activity

    override fun getString(@StringRes resId: Int): String {
        return activity.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return activity.getString(resId, *formatArgs)
    }
}
