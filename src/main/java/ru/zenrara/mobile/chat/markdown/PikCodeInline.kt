/*
 * Styles inline markdown code by setting a monospace typeface over its whole content. It also
 * applies a transparent background span over the same range, so no highlight colour is drawn
 * behind the code.
 */
package ru.zenrara.mobile.chat.markdown

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.TypefaceSpan

import com.m2mobi.markymark.InlineConverter
import com.m2mobi.markymark.InlineDisplayItem
import com.m2mobi.markymarkcommon.markdownitems.inline.CodeString

class PikCodeInline : InlineDisplayItem<Spanned, CodeString> {
    override fun create(pInlineConverter: InlineConverter<Spanned>, pMarkdownString: CodeString): Spanned {
        val formatedText  = SpannableString(pMarkdownString.content)
        val monospaceSpan = TypefaceSpan("monospace")
        val backgroundSpan = BackgroundColorSpan(Color.TRANSPARENT)
        formatedText.setSpan(monospaceSpan, 0, formatedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover exactly 0..length of this string, so text that is added next to it
        // later does not inherit them.
        formatedText.setSpan(backgroundSpan, 0, formatedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return formatedText
    }
}
