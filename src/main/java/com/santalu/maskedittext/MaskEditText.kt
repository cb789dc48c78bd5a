// Stand-in for santalu MaskEditText (a library no registry serves), written beside the app's own file of its
// package: an EditText that applies a mask while typing and gives back the typed characters.
package com.santalu.maskedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that formats what is typed by [mask] (from the `met_mask` XML attribute or set in
 * code; '#' marks a typed character) and gives back the typed characters alone as [rawText].
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var watcher: MaskTextWatcher? = null

    var mask: String? = null
        set(value) {
            field = value
            watcher?.let { removeTextChangedListener(it) }
            watcher = if (value.isNullOrEmpty()) null else MaskTextWatcher(this, value)
            watcher?.let {
                addTextChangedListener(it)
                setText(text.toString())
            }
        }

    /** The typed characters without the mask's own; the whole text when there is no mask. */
    val rawText: String
        get() = watcher?.unformat(text.toString()) ?: text.toString()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText)
        mask = a.getString(R.styleable.MaskEditText_met_mask)
        a.recycle()
    }
}
