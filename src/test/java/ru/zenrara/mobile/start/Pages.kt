package ru.zenrara.mobile.start

import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.util.WeakHashMap
import kotlin.concurrent.thread

/**
 * The part of the app's asset pages that their script plays (Robolectric's WebView runs none): socket.html carries
 * the app's messages to the signing socket (the stand-in's) and its answers back to the app, and a tap on a page
 * hands the app what the page's script would, through the page's AndroidFunction bridge. Used by the start and the tests.
 */
object Pages {
    private val played = WeakHashMap<WebView, String>()

    /**
     * socket.html's part: the app's last message to the page (its signDocuments or createEds call) goes to the socket
     * stand-in, each answer back as the page delivers it, to AndroidFunction.showResult or else processEDS, on the
     * WebView's bridge thread.
     */
    fun socket(page: WebView) {
        val call = shadowOf(page).lastLoadedUrl
        played[page] = call
        val message = Regex("""\\(.)""").replace(call.substringAfter("(\"").substringBeforeLast("\");"), "$1")
        val bridge = shadowOf(page).getJavascriptInterface("AndroidFunction")
        val deliver = listOf("showResult", "processEDS").firstNotNullOf { name ->
            bridge.javaClass.methods.firstOrNull { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }
        }
        for (answer in StandIn.start().socket(message)) thread { deliver.invoke(bridge, answer) }.join()
    }

    /** Plays socket.html for each page of the screen that the app sent a message since the last play; true if any. */
    fun sockets(screen: Screen): Boolean {
        val pages = screen.roots().flatMap { webViews(it) }.filter {
            val call = shadowOf(it).lastLoadedUrl.orEmpty()
            (call.contains("signDocuments(\"") || call.contains("createEds(\"")) && played[it] != call
        }
        pages.forEach { socket(it) }
        return pages.isNotEmpty()
    }

    /**
     * A tap on the screen's visible page whose script hands the app [argument] through its bridge: the page's
     * AndroidFunction.[method] (parking_svg.html: onClick with the tapped place's number). On the main thread: the
     * host's WebView has no bridge thread of its own.
     */
    fun call(screen: Screen, method: String, argument: String): Screen {
        val bridge = screen.roots().flatMap { webViews(it) }.filter { it.isShown }
            .mapNotNull { shadowOf(it).getJavascriptInterface("AndroidFunction") }.lastOrNull()
            ?: error("no visible page with a bridge\n${screen.texts()}")
        val function = bridge.javaClass.methods.firstOrNull { it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: error("the page's bridge has no $method")
        function.invoke(bridge, *Array(function.parameterCount) { argument })
        return screen.settle()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
