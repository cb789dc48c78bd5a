package ru.zenrara.mobile.main.utils

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn without the underline; subclasses override onClick to handle the tap.
 */
open class URLSpanNoUnderline(url: String = "") : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
