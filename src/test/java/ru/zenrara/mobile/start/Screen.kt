package ru.zenrara.mobile.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * Drives the app as a user does, inside a Robolectric test: launches an Activity, follows the Activities it starts
 * and finishes, taps and types into the visible windows (dialogs included), and lets the main looper and the
 * background work (network calls to the server stand-in) run between steps. Used by the start and by the tests.
 */
class Screen {
    private val stack = ArrayList<ActivityController<out Activity>>()

    init {
        // Frames follow the clock that wait() moves: an endless view animation (the project card's live dot)
        // would otherwise keep the looper's idle() advancing time and never let it return.
        ShadowChoreographer.setPaused(true)
    }

    val activity: Activity get() = stack.last().get()

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): Screen {
        stack.add(Robolectric.buildActivity(type, intent.setClass(appContext(), type)).setup())
        return settle()
    }

    /** Every visible window's root, the topmost last. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    fun find(id: String): View = roots().reversed().firstNotNullOfOrNull { root ->
        val res = root.resources.getIdentifier(id, "id", root.context.packageName)
        if (res == 0) null else all(root).firstOrNull { it.id == res && it.isShown }
    } ?: error("no visible view with id $id\n${texts()}")

    fun findText(text: String): View = roots().reversed().firstNotNullOfOrNull { root ->
        all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text }
            ?: all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(text) }
    } ?: error("no visible text \"$text\"\n${texts()}")

    fun tap(id: String) = click(find(id))

    fun tapText(text: String) = click(findText(text))

    fun tapItem(id: String, position: Int): Screen {
        val grid = find(id)
        if (grid is AdapterView<*>) {
            grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.getItemIdAtPosition(position))
            return settle()
        }
        val list = grid as RecyclerView
        list.scrollToPosition(position)
        idle(0)
        val holder = list.findViewHolderForAdapterPosition(position) ?: error("no item $position in $id")
        return click(holder.itemView)
    }

    fun type(id: String, text: String): Screen {
        val view = find(id) as EditText
        view.requestFocus()
        view.setText(text)
        view.setSelection(view.text.length)
        return settle()
    }

    fun back(): Screen {
        val root = roots().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** Lets [millis] of real and looper time pass, running what the main looper and the background have to do. */
    fun wait(millis: Long): Screen {
        idle(millis)
        follow()
        return this
    }

    private fun click(view: View): Screen {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        // A disabled view takes no tap, as on a device.
        (target ?: view).takeIf { it.isEnabled }?.performClick()
        return settle()
    }

    fun settle(): Screen = wait(SETTLE_MILLIS)

    private fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        do {
            looper.idleFor(Duration.ofMillis(STEP_MILLIS))
            Thread.sleep(STEP_MILLIS)
        } while (System.currentTimeMillis() < end)
        looper.idle()
    }

    /** Starts the Activities the app asked for, drops the finished ones and hands results back. */
    private fun follow() {
        var moved = true
        while (moved) {
            moved = false
            val finished = stack.lastOrNull { it.get().isFinishing }
            if (finished != null) {
                val child = finished.get()
                // An Activity it started as it finished (a log in that opens the account) comes next.
                val started = if (finished === stack.last()) shadowOf(child).nextStartedActivity else null
                finished.pause().stop().destroy()
                stack.remove(finished)
                stack.lastOrNull()?.let { parent ->
                    val result = shadowOf(child)
                    runCatching { shadowOf(parent.get()).receiveResult(child.intent, result.resultCode, result.resultIntent) }
                    parent.resume()
                }
                idle(0)
                if (started != null) launch(started)
                moved = true
                continue
            }
            val next = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity } ?: break
            moved = launch(next)
        }
    }

    private fun launch(next: Intent): Boolean {
        val name = next.component?.className ?: return false
        if (!name.startsWith(appContext().packageName)) {
            println("(the app asked another app for: $next)")
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(type, next).setup())
        // The new screen settles as open()'s does: its answers come after its first frame.
        idle(SETTLE_MILLIS)
        return true
    }

    /** The text of the visible TextView with that id. */
    fun text(id: String) = (find(id) as TextView).text.toString()

    /** The visible windows' texts (and hints) with their view ids, the topmost window last. */
    fun texts(): String = buildString {
        append("== ").append(activity.javaClass.name).append('\n')
        for ((index, root) in roots().withIndex()) {
            if (index > 0) append("-- window ").append(index).append('\n')
            for (view in all(root)) {
                if (view !is TextView || !view.isShown) continue
                val text = view.text?.toString()?.trim().orEmpty()
                val hint = view.hint?.toString()?.trim().orEmpty()
                if (text.isEmpty() && hint.isEmpty()) continue
                val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
                append("  [").append(id).append("] ").append(text.replace('\n', ' '))
                if (text.isEmpty()) append("(").append(hint).append(")")
                append('\n')
            }
        }
    }

    /** Draws the visible windows, the topmost last, into a PNG file. */
    fun shot(file: File) {
        val windows = roots()
        val base = windows.first()
        val bitmap = Bitmap.createBitmap(maxOf(base.width, 1), maxOf(base.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for ((index, root) in windows.withIndex()) {
            if (index > 0) canvas.drawColor(Color.argb(96, 0, 0, 0))
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat() + (base.width - root.width).coerceAtLeast(0) / 2f * if (at[0] == 0) 1 else 0,
                at[1].toFloat() + (base.height - root.height).coerceAtLeast(0) / 2f * if (at[1] == 0) 1 else 0)
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun appContext() = org.robolectric.RuntimeEnvironment.getApplication()

    companion object {
        const val STEP_MILLIS = 25L
        var SETTLE_MILLIS = 1500L
    }
}
