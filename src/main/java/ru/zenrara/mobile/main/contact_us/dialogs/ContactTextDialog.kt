/*
 * Shows a bottom sheet that asks for one text value and returns it through a callback. The
 * constructor values set up the edit field, and the submit button is enabled and colored only
 * while validate accepts the current text. Pressing the button dismisses the sheet and passes the
 * text, wrapped in ContactPair, to callback. The keyboard action key goes through the same button
 * with performClick, so both ways of submitting share one step. Builder gathers the settings, and
 * binding must be inflated in onCreateView before onViewCreated or setButtonActive touch it.
 */
package ru.zenrara.mobile.main.contact_us.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogContactTextBinding
import ru.zenrara.mobile.main.contact_us.domain.ContactPair
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

/**
 * Only the Builder creates this dialog; hint, validate and callback have no defaults there, so
 * they must be set before build(). The no-argument constructor is for the system, which re-creates
 * a shown sheet (after a turn of the phone) without its callback or validator.
 */
class ContactTextDialog private constructor(
    val hint: String,
    val value: String?,
    val inputType: Int,
    private val linesCount: Int,
    val singleLine: Boolean,
    private val lastField: Boolean?,
    private val callback: (ContactPair) -> Unit,
    private val validate: (String) -> Boolean
): BaseBottomSheetFragmentPik() {
    /**
     * Its validate always returns false, so a re-created sheet keeps its button disabled and
     * answers the action key only with the toast.
     */
    constructor() : this("", null, 0, 1, true, false, {}, { false })

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogContactTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogContactTextBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.editText.hint = hint
            it.editText.inputType = inputType
            it.editText.isSingleLine = singleLine
            it.editText.setLines(linesCount)
            if (singleLine) {
                // Only single-line fields get the Next action; multi-line fields keep their
                // default imeOptions.
                it.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            }

            // "Done" or "Next" on the keyboard submits the value when it passes validation
            it.editText.setOnEditorActionListener(object: TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (validate.invoke(binding.editText.text.toString())) {
                            // performClick runs the click listener below, so dismissing and
                            // invoking callback live in one place.
                            binding.next.performClick()
                        } else {
                            Toast.makeText(context, "Введите значение", Toast.LENGTH_SHORT)
                                .show()
                        }
                        // Returning true marks the action as handled, even when validation failed.
                        return true
                    }
                    return false
                }
            })

            // A null or empty value leaves the field blank; otherwise the cursor goes after the
            // text, e.g. "abc" puts the selection at 3.
            if (!value.isNullOrEmpty()) {
                it.editText.setText(value)
                it.editText.setSelection(it.editText.length())
            }

            // Sets the first button state here, because setText above runs before the watcher is
            // added and so triggers no update.
            setButtonActive(validate.invoke(it.editText.text.toString()))

            // lastField is nullable, so comparing with true treats null like false.
            if (lastField == true) {
                it.next.text = "Готово"
            }

            it.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Re-checks the whole text on every change, so the button follows each
                    // keystroke.
                    setButtonActive(validate.invoke(s.toString()))
                }
                override fun afterTextChanged(s: Editable?) {}

            })
            it.next.setOnClickListener {
                dismiss()
                // The callback receives the text as it is at the moment of the click.
                callback.invoke(ContactPair(binding.editText.text.toString()))
            }
        }

    }

    /**
     * Keeps isEnabled and the button's look in step: the settlement background with white text
     * when true, the gray background with gray text when false.
     */
    private fun setButtonActive(state: Boolean) {
        binding.next.apply {
            isEnabled = state
            if (state) {
                setBackgroundResource(R.drawable.button_padding_settlement)
                setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                setBackgroundResource(R.drawable.button_gray)
                setTextColor(Color.parseColor("#969BA5"))
            }
        }
    }

    /**
     * hint, validate and callback are lateinit, so calling build() before setting them throws
     * UninitializedPropertyAccessException.
     */
    class Builder {
        lateinit var hint: String
        var value: String? = null
        var lastField: Boolean = false
        var inputType = 0
        var linesCount = 1
        var singleLine = true
        lateinit var validate: (String) -> Boolean
        lateinit var callback: (ContactPair) -> Unit

        fun hint(hint: String): Builder {
            this.hint = hint
            return this
        }
        fun value(value: String?): Builder {
            this.value = value
            return this
        }
        fun lastField(lastField: Boolean): Builder {
            this.lastField = lastField
            return this
        }
        fun inputType(inputType: Int): Builder {
            this.inputType = inputType
            return this
        }
        fun linesCount(linesCount: Int): Builder {
            this.linesCount = linesCount
            return this
        }
        fun singleLine(singleLine: Boolean): Builder {
            this.singleLine = singleLine
            return this
        }
        fun validate(validate: (String) -> Boolean): Builder {
            this.validate = validate
            return this
        }
        fun callback(callback: (ContactPair) -> Unit): Builder {
            this.callback = callback
            return this
        }


        /**
         * lastField is passed as a non-null Boolean, so a dialog built here never holds null for
         * it.
         */
        fun build(): ContactTextDialog {
            return ContactTextDialog(
                this.hint,
                this.value,
                this.inputType,
                this.linesCount,
                this.singleLine,
                this.lastField,
                this.callback,
                this.validate
            )
        }
    }
}
