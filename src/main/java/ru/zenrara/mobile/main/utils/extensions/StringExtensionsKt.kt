/*
 * Helpers that color a range of text with a foreground span taken from a color resource, lowercase
 * text without depending on the device locale, and add an "https:" scheme to URLs that have none.
 */
@file:JvmName("StringExtensionsKt")

package ru.zenrara.mobile.main.utils.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

fun String.applyColor(
    context: Context,
    @ColorRes colorRes: Int,
    startIndex: Int = 0,
    endIndex: Int = this.length
): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.applyColor(context, colorRes, startIndex, endIndex)
    return spannableString
}

fun SpannableString.applyColor(
    context: Context,
    @ColorRes colorRes: Int,
    startIndex: Int = 0,
    endIndex: Int = this.length
) {
    // Blank text, a negative start or an end before the start leave the text uncolored, with no
    // error.
    if (this.isNotBlank() && startIndex > -1 && endIndex >= startIndex) {
        val colorValue = ContextCompat.getColor(context, colorRes)
        this.setSpan(
            ForegroundColorSpan(colorValue),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String.lowercase(): String {
    // Locale.ROOT gives the same result whatever the device language, so the Turkish dotted and
    // dotless i are not swapped.
    return this.lowercase(Locale.ROOT)
}

fun String.configureUrl(): String {
    return if (this.startsWith("http:").not() && this.startsWith("https:").not()) {
        "https:$this"
    } else {
        this
    }
}
