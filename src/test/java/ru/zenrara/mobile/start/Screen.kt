package ru.zenrara.mobile.start

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/**
 * Drives the app as a user does, inside a Robolectric test: launches an Activity, follows the Activities it starts
 * and finishes, taps and types into the visible windows (a dialog on top takes them all), and lets the main looper and the
 * background work (network calls to the server stand-in) run between steps. Used by the start and by the tests.
 */
class Screen {
    private val stack = ArrayList<ActivityController<out Activity>>()

    init {
        // Frames follow the clock that wait() moves: an endless view animation (the project card's live dot)
        // would otherwise keep the looper's idle() advancing time and never let it return.
        ShadowChoreographer.setPaused(true)
        // A phone's screen is touched: its windows are in touch mode, where a tapped row takes no focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    val activity: Activity get() = stack.last().get()

    /** The user has left the app: its last Activity finished. */
    val closed: Boolean get() = stack.isEmpty()

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): Screen {
        stack.add(Robolectric.buildActivity(type, intent.setClass(appContext(), type)).setup())
        return settle()
    }

    /** The top Activity's visible windows' roots (its dialogs included), the topmost last. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews
        .filter { !closed && it.isShown && (it === activity.window.decorView || owner(it.context) === activity) }
        // The Activity's own window lies under its dialogs, those shown before it was added (in onCreate) too.
        .sortedBy { it !== activity.window.decorView }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The windows a touch or the keyboard reaches: a modal one on top (a dialog) takes them, the ones under it none. */
    private fun reachable(): List<View> = roots().let { windows ->
        windows.drop(windows.indexOfLast { (it.layoutParams as WindowManager.LayoutParams).flags and (FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE) == 0 }.coerceAtLeast(0))
    }

    /** The visible view with that id (`id#n`: the n-th visible one with it), waited for up to [BOUND_MILLIS]; [reach]: one a tap reaches. */
    fun find(id: String, reach: Boolean = false): View = waitFor { visible(id, if (reach) reachable() else roots()) }
        ?: error("no visible view with id $id${if (reach) " that a tap reaches" else ""}\n${texts()}")

    /** The visible view with that id (`id#n`) in those windows, the topmost first, now. */
    private fun visible(id: String, windows: List<View>): View? = windows.reversed().firstNotNullOfOrNull { root ->
        val res = root.resources.getIdentifier(id.substringBefore('#'), "id", root.context.packageName)
        if (res == 0) null else all(root).filter { it.id == res && it.isShown }.elementAtOrNull(id.substringAfter('#', "1").toInt() - 1)
    }

    /** The visible view with that text (`text#n`: the n-th visible one showing exactly it), waited for up to [BOUND_MILLIS]. */
    fun findText(text: String, reach: Boolean = false): View = waitFor {
        val (words, n) = Regex("(.+)#(\\d+)").matchEntire(text)?.destructured?.let { (w, n) -> w to n.toInt() } ?: (text to 1)
        (if (reach) reachable() else roots()).reversed().firstNotNullOfOrNull { root ->
            all(root).filterIsInstance<TextView>().filter { it.isShown && it.text.toString().trim() == words }.elementAtOrNull(n - 1)
                ?: all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(text) }
        }
    } ?: error("no visible text \"$text\"${if (reach) " that a tap reaches" else ""}\n${texts()}")

    /** Runs the app till no view with that id shows (a loader gone), up to [BOUND_MILLIS]. */
    fun gone(id: String): Screen = apply {
        waitFor { true.takeIf { visible(id, roots()) == null } } ?: error("the view $id still shows\n${texts()}")
    }

    /** Runs the app (main looper, background work, started Activities) until [look] finds something, up to [BOUND_MILLIS]. */
    private fun <T : Any> waitFor(look: () -> T?): T? {
        val end = System.currentTimeMillis() + BOUND_MILLIS
        while (true) {
            look()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            wait(STEP_MILLIS * 4)
        }
    }

    fun tap(id: String) = click(find(id, true))

    fun tapText(text: String) = click(findText(text, true))

    fun tapItem(id: String, position: Int): Screen {
        val grid = find(id, true)
        if (grid is AdapterView<*>) {
            val item = waitFor { grid.getChildAt(position - grid.firstVisiblePosition) } ?: error("no item $position in $id\n${texts()}")
            grid.performItemClick(item, position, grid.getItemIdAtPosition(position))
            return settle()
        }
        val list = grid as RecyclerView
        val holder = waitFor {
            list.scrollToPosition(position)
            idle(0)
            list.findViewHolderForAdapterPosition(position)
        } ?: error("no item $position in $id\n${texts()}")
        return click(holder.itemView)
    }

    fun type(id: String, text: String): Screen {
        val view = find(id, true) as EditText
        view.requestFocus()
        view.setText(text)
        view.setSelection(view.text.length)
        return settle()
    }

    /** Types [text] key by key, as a keyboard does: each key goes to the focused field (a field may pass the focus on). */
    fun keys(id: String, text: String): Screen {
        find(id, true).requestFocus()
        for (key in text) {
            val field = roots().reversed().firstNotNullOfOrNull { it.findFocus() as? EditText } ?: error("no field has the focus\n${texts()}")
            field.text.replace(maxOf(field.selectionStart, 0), maxOf(field.selectionEnd, 0), key.toString())
            idle(0)
        }
        return settle()
    }

    /** Presses the keyboard's action key (Done, Go, ...) of the field, as its keyboard shows it. */
    fun ime(id: String): Screen {
        val field = find(id, true) as TextView
        val info = EditorInfo().also { field.onCreateInputConnection(it) }
        field.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        return settle()
    }

    /** Grants the permissions the app last asked for and answers its request. */
    fun grant(): Screen {
        val asked = shadowOf(activity).lastRequestedPermission ?: error("no permission asked for")
        shadowOf(appContext()).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return settle()
    }

    /**
     * Answers the app's last request to another app (a file picker, the camera) with [file]: a picker gets its
     * address; a camera writes it where the app asked, or else hands it back as a picture.
     */
    fun answer(file: File): Screen {
        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("no request to another app\n${texts()}")
        val output = asked.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val result = when {
            output != null -> Intent().also { File(output.path!!).apply { parentFile?.mkdirs() }.writeBytes(file.readBytes()) }
            asked.intent.action == MediaStore.ACTION_IMAGE_CAPTURE -> Intent().putExtra("data", file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            else -> Intent().setData(Uri.fromFile(file))
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result)
        return settle()
    }

    /** Takes the device's network away or gives it back (a connected Wi-Fi network). */
    fun network(on: Boolean): Screen {
        shadowOf(appContext().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (!on) null else
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Offline, the phone's name lookups fail too: the JVM resolves through its hosts file, set aside meanwhile.
        val hosts = File(System.getProperty("jdk.net.hosts.file")); val aside = File(hosts.path + ".offline")
        if (on) aside.renameTo(hosts) else hosts.renameTo(aside)
        StandIn.start().phoneOffline(!on)
        return this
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
        // As on a phone, the WebViews load the pages the app gave them (Robolectric's only records the address).
        while (stack.isNotEmpty() && Pages.loads(this)) {
            idle(0)
            follow()
        }
        return this
    }

    private fun click(view: View): Screen {
        var target: View? = view
        while (target != null && !target.isClickable) {
            // A row of a list (a dialog's choices) is tapped through its list, as a touch is.
            (target.parent as? AdapterView<*>)?.let { list ->
                val position = list.getPositionForView(target)
                list.performItemClick(target, position, list.getItemIdAtPosition(position))
                return settle()
            }
            target = target.parent as? View
        }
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
        // A phone's frame draws the windows, and a view a scroller moves (the side menu's slide) takes its step then.
        roots().forEach { root -> all(root).forEach { it.computeScroll() } }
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
        val name = next.component?.className ?: return false.also { println("opens ${next.action} ${next.data ?: ""}".trim()) }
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
                if (view is WebView && view.isShown) append("  [").append(name(view)).append("] page ").append(Pages.address(view) ?: shadowOf(view).lastLoadedUrl ?: "(none)").append('\n')
                if (view !is TextView || !view.isShown) continue
                val text = view.text?.toString()?.trim().orEmpty()
                val hint = view.hint?.toString()?.trim().orEmpty()
                if (text.isEmpty() && hint.isEmpty()) continue
                append("  [").append(name(view)).append("] ").append(text.replace('\n', ' '))
                if (text.isEmpty()) append("(").append(hint).append(")")
                append('\n')
            }
        }
    }

    private fun name(view: View) =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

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

    internal fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun appContext() = org.robolectric.RuntimeEnvironment.getApplication()

    companion object {
        const val STEP_MILLIS = 25L
        const val BOUND_MILLIS = 25_000L
        var SETTLE_MILLIS = 1500L
    }
}
