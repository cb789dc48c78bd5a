package com.santalu.maskedittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Only '#' counts as a placeholder character.
 */
fun Char.isPlaceHolder(): Boolean = this == '#'

/**
 * Keeps [editText] formatted by [mask]: typed letters and digits fill the placeholders in order,
 * and the mask's own characters appear up to the last one typed ("+7(###)" with "91" gives
 * "+7(91"). Characters past the last placeholder are dropped.
 */
class MaskTextWatcher(private val editText: EditText, private val mask: String) : TextWatcher {

    private var selfChange = false
    private var before = ""
    private var start = 0
    private var removed = 0
    private var inserted: CharSequence = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (selfChange) return
        before = s.toString()
        this.start = start
        removed = count
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (selfChange) return
        inserted = s.subSequence(start, start + count).toString()
    }

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        val old = unformat(before)
        var from = placeholdersBefore(start)
        val to = placeholdersBefore(start + removed)
        // A deletion of mask characters alone takes the typed character before them with it.
        if (from == to && removed > 0 && inserted.isEmpty() && from > 0) from--
        val typed = StringBuilder()
        var position = start
        for (c in inserted) {
            // Mask characters that come in where the mask has them (a pasted formatted text, or a
            // number set with the mask's own "7" in front) are skipped.
            var literal = position
            while (literal < mask.length && !mask[literal].isPlaceHolder() && c != mask[literal]) literal++
            if (literal < mask.length && !mask[literal].isPlaceHolder()) {
                position = literal + 1
                continue
            }
            if (!c.isLetterOrDigit()) continue
            typed.append(c)
            while (position < mask.length && !mask[position].isPlaceHolder()) position++
            position++
        }
        val raw = (old.take(from) + typed + old.drop(to)).take(mask.count { it.isPlaceHolder() })
        val formatted = format(raw)
        selfChange = true
        s.replace(0, s.length, formatted)
        selfChange = false
        editText.setSelection(cursorAfter(from + typed.length, formatted.length))
    }

    fun format(raw: CharSequence): String {
        val builder = StringBuilder()
        var next = 0
        for (m in mask) {
            if (next >= raw.length) break
            builder.append(if (m.isPlaceHolder()) raw[next++] else m)
        }
        return builder.toString()
    }

    fun unformat(text: CharSequence): String =
        text.filterIndexed { i, _ -> i < mask.length && mask[i].isPlaceHolder() }.toString()

    private fun placeholdersBefore(position: Int) =
        mask.take(position).count { it.isPlaceHolder() }

    /** The position right after the [count]-th typed character (before the first one for 0). */
    private fun cursorAfter(count: Int, length: Int): Int {
        var seen = 0
        mask.forEachIndexed { i, m ->
            if (m.isPlaceHolder()) {
                if (seen == count) return i.coerceAtMost(length)
                if (++seen == count) return (i + 1).coerceAtMost(length)
            }
        }
        return length
    }
}
