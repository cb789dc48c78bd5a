package ru.zenrara.mobile.start

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity

/**
 * Activity.showDialog as Android runs it: a new managed dialog is created (its content installed)
 * before onPrepareDialog, and onPrepareDialog runs before every show. Robolectric's own shadow skips
 * the creation, so an AlertDialog's views are not there yet when onPrepareDialog looks them up.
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

    private fun call(name: String, vararg args: Any): Any? {
        val types = args.map { if (it is Int) Int::class.javaPrimitiveType else Dialog::class.java }.toTypedArray()
        return Activity::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(activity, *args)
    }
}
