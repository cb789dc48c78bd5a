/*
 * Binds one electricity meter row in a RecyclerView: a name label and an editable reading field
 * whose text ends with the field's postfix. bind first detaches the watcher left by the previous
 * binding, fills the field from the item's value or default, and only then attaches a fresh
 * watcher, so the initial fill is not reported. The watcher turns a typed dot into a comma, writes
 * the postfix-free text back into the item and calls onMeterReadingChange, unless
 * isProgrammaticallyChangedValue is set. When the item asks for focus, a delayed task focuses the
 * field, shows the keyboard if it is hidden, and clears the request.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import ru.zenrara.mobile.account.settlement.adapters.items.InputElectricityMeterReadingsItem
import ru.zenrara.mobile.databinding.ItemInputElectricityMeterReadingBinding

/**
 * The callback receives the same item instance whose meterReadingValue the watcher has just
 * updated.
 */
class InputElectricityMeterReadingsViewHolder(
    private val binding: ItemInputElectricityMeterReadingBinding,
    private val onMeterReadingChange: (InputElectricityMeterReadingsItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True only while invalidatePostfixTextSizeAndColor runs in the focus listener, so any text
     * change it causes is not written back to the item.
     */
    private var isProgrammaticallyChangedValue: Boolean = false

    /**
     * Kept between binds so the next bind can detach it; otherwise a recycled holder would keep
     * reporting edits against the item it was bound to before.
     */
    private var inputMeterReadingsTextWatcher: TextWatcher? = null

    fun bind(item: InputElectricityMeterReadingsItem) = with(binding.root) {
        // Must run before the text is replaced near the end of bind, or the old watcher would fire
        // and write the new row's text into the previous item.
        inputMeterReadingsTextWatcher?.let {
            binding.electricityMeterReadingInputEditText.removeTextChangedListener(
                it
            )
        }

        // Keeps the parent list from intercepting touches while the text is wider than the field
        binding.electricityMeterReadingInputEditText.setOnTouchListener(
            object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    val paddingTop: Int =
                        binding.electricityMeterReadingInputEditText.paddingTop
                    val paddingBottom: Int =
                        binding.electricityMeterReadingInputEditText.paddingBottom
                    val height: Int =
                        binding.electricityMeterReadingInputEditText.height - paddingBottom
                    val viewContentWidth: Float =
                        binding.electricityMeterReadingInputEditText.layout.getLineWidth(0)
                    val viewWidth: Int = binding.electricityMeterReadingInputEditText.width
                    // The parent is told to leave the gesture to the field only when the first
                    // line is wider than the field and the touch lies between the top padding and
                    // the bottom padding.
                    if (viewContentWidth > viewWidth) {
                        if (event.y > paddingTop && event.y < height) {
                            binding.root.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                        }
                    }
                    // On finger lift the parent may intercept again, so the next gesture can
                    // scroll the list.
                    if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                        binding.root.parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    }
                    // Returning false lets the EditText still handle the touch itself.
                    return false
                }
            }
        )

        binding.meterNameTextView.hint = item.meterName
        binding.meterNameTextView.text = item.meterName

        binding.electricityMeterReadingInputEditText.hint = item.meterReadingDefaultValue

        // A null or empty value falls back to the default, and a null default ends as an empty
        // string; for example, value "" with default "120" gives "120".
        val toSet: String = if (item.meterReadingValue.isNullOrEmpty()) {
            item.meterReadingDefaultValue
        } else {
            item.meterReadingValue
        } ?: ""

        // Gaining focus clears the field; this passes through the attached watcher with the flag
        // unset, so the cleared text is written to the item and reported.
        binding.electricityMeterReadingInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.electricityMeterReadingInputEditText.text = SpannableStringBuilder().apply {
                    append("")
                }
            }
            isProgrammaticallyChangedValue = true
            binding.electricityMeterReadingInputEditText.invalidatePostfixTextSizeAndColor()
            isProgrammaticallyChangedValue = false
        }

        // The postfix is appended so the field shows, for example, "120" followed by the postfix;
        // the watcher strips it again with getTextWithoutPostfix.
        val toSetText: String =
            (toSet + binding.electricityMeterReadingInputEditText.postfix)

        inputMeterReadingsTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Each setText below re-enters this method; the recursion ends because the rewritten
            // text no longer contains a dot.
            override fun afterTextChanged(editable: Editable?) {
                val textAsString: String =
                    binding.electricityMeterReadingInputEditText.text.toString()

                // A typed dot becomes a comma; a second separator is dropped
                try {
                    // Counts commas plus one for the dot. "12,5." gives 2 and the dot is
                    // dropped; "12." gives 1 and becomes "12,".
                    if (textAsString.contains(".")) {
                        val countCommas: Int = textAsString.toCharArray().count { it == ',' } + 1
                        if (countCommas > 1) {
                            val newString =
                                textAsString.replace(".", "")
                            binding.electricityMeterReadingInputEditText.setText(newString)
                            // Places the cursor just before the postfix: the text length minus the
                            // postfix length.
                            binding.electricityMeterReadingInputEditText.setSelection(
                                (binding.electricityMeterReadingInputEditText.text?.length
                                    ?: 0) - binding.electricityMeterReadingInputEditText.postfix.length
                            )
                        } else {
                            val replaced = binding.electricityMeterReadingInputEditText.text.toString()
                                .replace('.', ',')
                            binding.electricityMeterReadingInputEditText.setText(replaced)
                            binding.electricityMeterReadingInputEditText.setSelection(
                                (binding.electricityMeterReadingInputEditText.text?.length
                                    ?: 0) - binding.electricityMeterReadingInputEditText.postfix.length
                            )
                        }
                    }
                } catch (exception: Exception) {
                    val substr: String =
                        textAsString.substring(
                            0,
                            textAsString.length
                        )

                    // If normalising throws and the text is exactly a comma, the field is reset to
                    // the postfix alone.
                    if (substr == ",") {
                        binding.electricityMeterReadingInputEditText.setText(binding.electricityMeterReadingInputEditText.postfix)
                    }
                }

                // Programmatic changes are not reported; otherwise the postfix-free text becomes
                // the item's value and the callback runs.
                if (!isProgrammaticallyChangedValue) {
                    item.meterReadingValue =
                        binding.electricityMeterReadingInputEditText.getTextWithoutPostfix()
                    onMeterReadingChange(item)
                }

            }
        }

        // Set before the new watcher is attached, so the initial fill is not reported as an edit.
        binding.electricityMeterReadingInputEditText.text = SpannableStringBuilder().apply {
            append(toSetText)
        }

        binding.electricityMeterReadingInputEditText.imeOptions =
            EditorInfo.IME_ACTION_DONE

        binding.electricityMeterReadingInputEditText.invalidatePostfixTextSizeAndColor()

        binding.electricityMeterReadingInputEditText.addTextChangedListener(
            inputMeterReadingsTextWatcher
        )

        if (item.requestFocus) {
            // The 30 ms delay runs focusing on the main looper after this bind returns; the
            // keyboard is toggled only when it is not already visible.
            android.os.Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    binding.electricityMeterReadingInputEditText.requestFocus()
                    if (!KeyboardVisibilityEvent.isKeyboardVisible(getActivity(context)!!)) {
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.toggleSoftInput(
                            InputMethodManager.SHOW_IMPLICIT,
                            InputMethodManager.HIDE_IMPLICIT_ONLY
                        )
                    }
                    // Cleared so a later rebind of this item does not take focus again.
                    item.requestFocus = false
                }
            }, 30)
        }
    }

    /**
     * Unwraps nested ContextWrappers until an Activity is found; returns null for a null context
     * or one that is neither an Activity nor a wrapper.
     */
    private tailrec fun getActivity(context: Context?): Activity? {
        if (context == null)
            return null
        if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            return getActivity(context.baseContext)
        }
        return null
    }

}
