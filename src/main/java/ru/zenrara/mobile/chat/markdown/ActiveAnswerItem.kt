/*
 * Renders an ActiveAnswerString as one tappable suggestion. The content is either parsed into
 * inline child items and converted piece by piece, or appended as plain text. The whole result is
 * then made clickable, so a tap passes its text to the chat activity's sendMessage.
 */
package ru.zenrara.mobile.chat.markdown

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.m2mobi.markymark.InlineConverter
import com.m2mobi.markymark.InlineDisplayItem

import ru.zenrara.mobile.chat.ChatActivity

class ActiveAnswerItem(val chat: ChatActivity) : InlineDisplayItem<Spanned, ActiveAnswerString> {

    override fun create(pInlineConverter: InlineConverter<Spanned>, pMarkdownString: ActiveAnswerString): Spanned {
        val stringBuilder = SpannableStringBuilder()
        // When child items are allowed, nested inline markdown is converted first, so the click
        // span wraps text that is already styled. Otherwise, markdown markers stay as literal
        // characters.
        if (pMarkdownString.hasChildItems()) {
            val childItems = pInlineConverter.parseContent(pMarkdownString.content)
            for (markdownString in childItems) {
                val ret: Spanned = pInlineConverter.convert(markdownString)
                stringBuilder.append(ret)
            }
        } else {
            stringBuilder.append(pMarkdownString.content)
        }
        // Tocar na sugestão envia o seu texto como mensagem
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1A75FF")
                ds.isUnderlineText = false
            }
            override fun onClick(view: View) {
                // toString drops every span, so only the characters on screen are sent, not any
                // styling.
                chat.sendMessage(stringBuilder.toString())
            }
        }, 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }
}
