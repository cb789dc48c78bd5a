/*
 * Renders HTML into a TextView and replaces every link span with one that runs a callback instead
 * of opening the URL. Both public methods parse the HTML in legacy mode, swap each URLSpan through
 * makeLinkClickable, then set LinkMovementMethod so taps reach the new spans.
 */
package com.garvefen.modulesdk.utils

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import ru.zenrara.mobile.main.utils.URLSpanNoUnderline

object Link {
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan,
                                  onClick: () -> Unit) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        // The new span keeps the old span's start, end and flags, so it covers exactly the same
        // link text.
        strBuilder.setSpan(object : URLSpanNoUnderline() {
            override fun onClick(view: View) {
                onClick()
            }
        }, start, end, strBuilder.getSpanFlags(span))
        // Without this removal the text would hold two clickable spans over the same range.
        strBuilder.removeSpan(span)
    }

    fun setLinkClickable(text: TextView, html: String, onClick: () -> Unit) {
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, onClick)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setLinksClickable(text: TextView, html: String, onClick: (String) -> Unit) {
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            // Each callback captures its own span, so it reports that link's href.
            makeLinkClickable(strBuilder, span, { onClick(span.url) })
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}
