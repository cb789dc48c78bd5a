/*
 * Renders a MailString as underlined blue text. Tapping it builds an ACTION_SENDTO intent with a
 * mailto: data uri, with the shown address as the recipient. The intent is started only when some
 * activity resolves it.
 */
package ru.zenrara.mobile.chat.markdown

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

class PikMailItem(val context: Context) : InlineDisplayItem<Spanned, MailString> {

    override fun create(pInlineConverter: InlineConverter<Spanned>, mail: MailString): Spanned {
        val builder = SpannableStringBuilder()
        builder.append(mail.content)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1A75FF")
                ds.isUnderlineText = true
            }
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:") // only email apps should handle this
                // EXTRA_EMAIL takes a String array, so the single address is wrapped. Content
                // holding one address gives a one-element recipient list.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail.content))
                // Checking resolveActivity first means a device with no matching app ignores the
                // tap instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        }, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
