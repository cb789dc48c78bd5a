/*
 * Turns a PikLinkString into underlined blue text. Tapping it opens the string's url through an
 * ACTION_VIEW intent started on the given context. Only the content is shown; the url is read when
 * the tap happens.
 */
package ru.zenrara.mobile.chat.markdown

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.m2mobi.markymark.InlineConverter
import com.m2mobi.markymark.InlineDisplayItem

class PikLinkItem(val context: Context) : InlineDisplayItem<Spanned, PikLinkString> {

    override fun create(pInlineConverter: InlineConverter<Spanned>, pMarkdownString: PikLinkString): Spanned {
        val builder = SpannableStringBuilder()
        // The content is appended as-is, without the inline converter, so any markdown inside the
        // link text stays literal.
        builder.append(pMarkdownString.content)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1A75FF")
                ds.isUnderlineText = true
            }
            override fun onClick(view: View) {
                // Uri.parse does not validate the url. A malformed url still builds an intent, and
                // the problem only shows up when startActivity finds no handler.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(pMarkdownString.url))
                try {
                    context.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this url.
                }
            }
        }, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
