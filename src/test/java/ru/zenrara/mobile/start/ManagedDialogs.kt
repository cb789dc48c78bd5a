package ru.zenrara.mobile.start

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * Activity.showDialog as Android runs it: a new managed dialog is created (its content installed)
 * before onPrepareDialog, and onPrepareDialog runs before every show. Robolectric's own shadow skips
 * the creation, so an AlertDialog's views are not there yet when onPrepareDialog looks them up. The dialogs
 * go with their Activity when it is destroyed. Also the Activity's recreate, under a paused Choreographer.
 * Registered for the start and every test in robolectric.properties.
 */
@Implements(Activity::class)
class ManagedDialogs : ShadowActivity() {
    @RealObject
    private lateinit var activity: Activity
    private val dialogs = HashMap<Int, Dialog>()

    @Implementation
    override fun showDialog(id: Int, args: Bundle?): Boolean {
        val dialog = dialogs[id] ?: (call("onCreateDialog", id) as Dialog? ?: return false).also {
            it.create()
            dialogs[id] = it
        }
        call("onPrepareDialog", id, dialog)
        dialog.show()
        return true
    }

    /** As Activity.onDestroy does with its managed dialogs. */
    @Implementation
    override fun onDestroy() {
        dialogs.values.filter { it.isShowing }.forEach { it.dismiss() }
        super.onDestroy()
    }

    /**
     * Robolectric's recreate waits for the new window's first frame, which the start's paused Choreographer (see
     * Screen) draws only as time passes: it runs with the Choreographer let go, once the frame it holds is drawn.
     */
    @Implementation
    override fun recreate() {
        val controller = ReflectionHelpers.getField<ActivityController<*>>(this, "controller")
        Handler(Looper.getMainLooper()).post {
            val paused = ShadowChoreographer.isPaused()
            ShadowChoreographer.setPaused(false)
            try {
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
                controller.recreate()
            } finally {
                ShadowChoreographer.setPaused(paused)
            }
        }
    }

    private fun call(name: String, vararg args: Any): Any? {
        val types = args.map { if (it is Int) Int::class.javaPrimitiveType else Dialog::class.java }.toTypedArray()
        return Activity::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(activity, *args)
    }
}
