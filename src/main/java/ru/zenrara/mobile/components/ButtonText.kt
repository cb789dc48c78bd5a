/*
 * Shows a title above a value line. An empty value shows the hint in gray; any other value is
 * shown in black. Title, hint and text are read from XML attributes when the view is built, with
 * fallbacks when an attribute is missing. text() and hint() change the state and call draw again,
 * so the view always reflects the latest values.
 */
package ru.zenrara.mobile.components

import android.content.Context
import android.view.LayoutInflater
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ComponentButtonTextBinding

class ButtonText : LinearLayout {
    private var title: String = "Поле"
    private var hint: String = "Пусто"
    private var text: String = ""
    private lateinit var binding: ComponentButtonTextBinding

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = ComponentButtonTextBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            // The indexes are positions in R.styleable.ButtonText: 2 is the title, 0 the hint and
            // 1 the text.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ButtonText, 0, 0)
            title = ta.getString(2) ?: "Поле"
            hint = ta.getString(0) ?: "Пусто"
            text = ta.getString(1) ?: ""
        }

        draw()
    }

    fun draw() {
        binding.vTitle.text = title
        binding.vText.text = text

        // For example, after text("") the value line shows the current hint in gray rather than an
        // empty string.
        if (text.isEmpty()) {
            binding.vText.setTextColor(resources.getColor(R.color.colorGray))
            binding.vText.text = hint
        } else {
            binding.vText.setTextColor(resources.getColor(R.color.colorBlack))
            binding.vText.text = text
        }
    }

    fun text(s: String) {
        text = s
        draw()
    }

    fun hint(s: String) {
        hint = s
        draw()
    }
}
