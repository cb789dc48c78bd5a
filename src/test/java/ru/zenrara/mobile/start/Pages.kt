package ru.zenrara.mobile.start

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.WeakHashMap
import kotlin.concurrent.thread

/**
 * The part of the app's asset pages that their script plays (Robolectric's WebView runs none): socket.html carries
 * the app's messages to the signing socket (the stand-in's) and its answers back to the app, and a tap on a page
 * hands the app what the page's script would, through the page's AndroidFunction bridge. Used by the start and the tests.
 * Robolectric's WebView only records the address it is given: here it loads pages as a phone's does, and a user
 * sends a page's form.
 */
object Pages {
    private val played = WeakHashMap<WebView, String>()

    /** Each WebView's last address from the app that its client heard of, and the page it shows (address, HTML once fetched). */
    private val loaded = WeakHashMap<WebView, Triple<String, String, String?>>()

    /** The address of the page the WebView shows. */
    fun address(page: WebView): String? = loaded[page]?.second

    /**
     * The screen's WebViews load the new addresses the app gave them (a script's `javascript:` runs in the page
     * shown): each one's client hears the page started and finished. True if any did.
     */
    fun loads(screen: Screen): Boolean {
        val pages = webViews(screen).filter {
            val url = shadowOf(it).lastLoadedUrl
            url != null && !url.startsWith("javascript:") && loaded[it]?.first != url
        }
        pages.forEach { show(it, shadowOf(it).lastLoadedUrl, shadowOf(it).lastLoadedUrl, null) }
        return pages.isNotEmpty()
    }

    private fun show(page: WebView, asked: String, url: String, html: String?) {
        loaded[page] = Triple(asked, url, html)
        shadowOf(page).webViewClient?.run { onPageStarted(page, url, null); onPageFinished(page, url) }
    }

    /**
     * What a user does on the screen's visible page: fills in its form's [fields] (its other fields keep the
     * page's values) and sends it. The form goes to the stand-in, each redirect is followed, and the WebView's
     * client hears of it as on a phone: a redirect asks shouldOverrideUrlLoading, the page it ends on starts and
     * finishes.
     */
    fun submit(screen: Screen, fields: Map<String, String>): Screen {
        val page = webViews(screen).lastOrNull { it.isShown && loaded[it] != null }
            ?: error("no visible page\n${screen.texts()}")
        val (asked, address, html) = loaded.getValue(page)
        val form = Regex("<form([^>]*)>(.*?)</form>", RegexOption.DOT_MATCHES_ALL).find(html ?: fetch(URL(address), null).second)
            ?: error("no form on $address")
        val attr = { tag: String, name: String -> Regex("""\b$name="([^"]*)"""").find(tag)?.groupValues?.get(1) }
        val query = (Regex("<input([^>]*)>").findAll(form.groupValues[2]).mapNotNull { tag ->
            attr(tag.value, "name")?.let { it to (attr(tag.value, "value") ?: "") } }.toMap() + fields)
            .entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val post = attr(form.groupValues[1], "method").equals("post", true)
        var url = URL(URL(address), attr(form.groupValues[1], "action") ?: address)
        var answer = fetch(if (post) url else URL(url, "?$query"), query.takeIf { post })
        while (answer.first != null) {
            url = URL(url, answer.first)
            @Suppress("DEPRECATION")
            if (shadowOf(page).webViewClient?.shouldOverrideUrlLoading(page, url.toString()) == true) return screen.settle()
            answer = fetch(url, null)
        }
        show(page, asked, url.toString(), answer.second)
        return screen.settle()
    }

    /** Gets (or posts [form] to) the address from the stand-in: the redirect's address, else the page. */
    private fun fetch(url: URL, form: String?): Pair<String?, String> {
        val http = url.openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        if (form != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            http.outputStream.use { it.write(form.toByteArray()) }
        }
        val redirect = http.getHeaderField("Location").takeIf { http.responseCode / 100 == 3 }
        return redirect to ((if (http.responseCode < 400) http.inputStream else http.errorStream)?.use { String(it.readBytes()) } ?: "")
    }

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
        val pages = webViews(screen).filter {
            val call = shadowOf(it).lastLoadedUrl.orEmpty()
            (call.contains("signDocuments(\"") || call.contains("createEds(\"")) && played[it] != call
        }
        pages.forEach { socket(it) }
        return pages.isNotEmpty()
    }

    /**
     * A tap on the screen's visible page whose script hands the app [argument] through its bridge: the page's
     * AndroidFunction.[method] (parking_svg.html: onClick with the tapped place's number). With no visible page, the
     * one loading out of sight in a shown container: an INVISIBLE WebView runs its page's script too (the property's document
     * viewer calls showPDF to show itself). On a thread of its own, as a phone's WebView calls its bridge (and [socket] does).
     */
    fun call(screen: Screen, method: String, argument: String): Screen {
        val pages = webViews(screen).filter { it.visibility != View.GONE && (it.parent as View).isShown }
            .mapNotNull { page -> shadowOf(page).getJavascriptInterface("AndroidFunction")?.let { page to it } }
        val bridge = (pages.lastOrNull { it.first.isShown } ?: pages.lastOrNull())?.second
            ?: error("no visible page with a bridge\n${screen.texts()}")
        val function = bridge.javaClass.methods.firstOrNull { it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: error("the page's bridge has no $method")
        thread { function.invoke(bridge, *Array(function.parameterCount) { argument }) }.join()
        return screen.settle()
    }

    private fun webViews(screen: Screen): List<WebView> = screen.roots().flatMap { screen.all(it) }.filterIsInstance<WebView>()
}
