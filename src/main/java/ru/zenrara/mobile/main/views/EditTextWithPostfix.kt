/*
 * Extends the AppCompat edit text with a suffix string kept at the end of the text and styled with
 * its own color and text sizes. Assigning postfix strips the old suffix, appends the new one with
 * spans, and attaches or detaches a PostfixTextWatcher according to postfixIsNotEditable. The
 * watcher re-appends the suffix whenever an edit leaves the text without it. SavedState carries
 * the settings through instance-state saves.
 */
package ru.zenrara.mobile.main.views

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ru.zenrara.mobile.R

class EditTextWithPostfix : AppCompatEditText {
    private var postfixTextWatcher: PostfixTextWatcher? = null
    var postfixColor: Int? = Color.BLACK
    var postfixIsNotEditable = true
    var canBeEmpty = false
    var postfixTextSize: Int? = null
    var postfixFirstCharTextSize: Int? = null
    /**
     * The setter reads postfixIsNotEditable, the color and the size fields at the moment of
     * assignment, so those must be set first. The initializer value bypasses the setter.
     */
    var postfix: String = ""
        set(value) {
            val oldPostfix = field
            field = value
            onPostfixChanged(oldPostfix, value)
            if (postfixIsNotEditable) {
                setPostfixWatcher()
            } else {
                removePostfixWatcher()
            }
        }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextWithPostfix,
            defStyleAttr,
            0
        ).also { attributes ->
            postfixColor = attributes.getColor(4, Color.BLACK)
            // The XML default here is false, unlike the field's true, so without the attribute no
            // watcher is attached.
            postfixIsNotEditable = attributes.getBoolean(3, false)
            canBeEmpty = attributes.getBoolean(0, false)
            // An absent dimension yields -1, which maps to null so that no size span is applied.
            val postfixTextSizePx = attributes.getDimension(5, -1f)
            val postfixFirstCharSizePx = attributes.getDimension(2, -1f)
            postfixTextSize = if (postfixTextSizePx < 0) null else postfixTextSizePx.toInt()
            postfixFirstCharTextSize = if (postfixFirstCharSizePx < 0) null else postfixFirstCharSizePx.toInt()
            // Assigned last because its setter builds spans from the values read above.
            postfix = attributes.getString(1) ?: ""
            attributes.recycle()
        }
    }

    /**
     * Rewrites the whole text: the old suffix is removed, and the new one is appended unless the
     * text already ends with it. For example, "12 kg" with old " kg" and new " lb" becomes "12
     * lb", with the color span on 2..5.
     */
    private fun onPostfixChanged(oldPostfix: String, newPostfix: String) {
        val textWithoutPostfix = text?.toString()?.removeSuffix(oldPostfix)
        val textStringWithPostfix =
            if (textWithoutPostfix?.endsWith(newPostfix) != true)
                "$textWithoutPostfix$newPostfix"
            else
                textWithoutPostfix
        textStringWithPostfix?.let { strText ->
            val spannableString = SpannableString(strText)
            postfixColor?.let {
                spannableString.setSpan(
                    ForegroundColorSpan(it),
                    strText.length - newPostfix.length, strText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // With a first-char size set, the first suffix character gets that size and the
            // general size starts one char later: for a suffix at 2..5, 2..3 and then 3..5.
            var fromPostfix = strText.length - newPostfix.length
            postfixFirstCharTextSize
                ?.also { firstSize ->
                spannableString.setSpan(AbsoluteSizeSpan(firstSize), fromPostfix, fromPostfix + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    fromPostfix++
                }
            postfixTextSize?.let { size ->
                spannableString.setSpan(
                    AbsoluteSizeSpan(size),
                    fromPostfix,
                    strText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            setText(spannableString)
        }
    }

    private fun setPostfixWatcher() {
        // The null check stops repeated setter calls from registering duplicate watchers.
        if (postfixTextWatcher == null) {
            postfixTextWatcher = PostfixTextWatcher(this)
            addTextChangedListener(postfixTextWatcher)
        }
    }

    private fun removePostfixWatcher() {
        postfixTextWatcher?.let { watcher ->
            removeTextChangedListener(watcher)
            postfixTextWatcher = null
        }
    }

    /**
     * Re-runs the rewrite with the same suffix so new color or size values are applied as spans.
     * The suffix is stripped and re-appended, not doubled.
     */
    fun invalidatePostfixTextSizeAndColor() {
        onPostfixChanged(postfix, postfix)
    }

    fun getTextWithoutPostfix(): String? {
        return text?.toString()?.removeSuffix(postfix)
    }

    // Keeps the cursor in front of the postfix
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        postfix?.let { strPostfix ->
            if (selStart == selEnd) {
                // For example, with text "12 kg" and suffix " kg", a tap at 4 becomes min(4,
                // 5-3)=2. A text shorter than the suffix gives a negative bound, which falls back
                // to 0.
                val defaultSelectionIndex = Math.min(selStart, (text?.length ?: 0) - strPostfix.length)
                setSelection(if (defaultSelectionIndex >= 0) defaultSelectionIndex else 0)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            postfixColor = this@EditTextWithPostfix.postfixColor
            postfix = this@EditTextWithPostfix.postfix
            postfixIsNotEditable = this@EditTextWithPostfix.postfixIsNotEditable
            canBeEmpty = this@EditTextWithPostfix.canBeEmpty
        }
    }

    /**
     * The base state is restored before the postfix setter strips and re-appends the suffix. Color
     * is set before postfix so the rebuilt span uses it. Only these two fields are reapplied.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as? SavedState
        super.onRestoreInstanceState(savedState?.superState)
        savedState?.let {
            postfixColor = savedState.postfixColor
            postfix = savedState.postfix
        }
    }

    /**
     * The parcel layout is fixed: color int, postfix string, then one byte per flag. The reading
     * constructor must follow the same order as writeToParcel.
     */
    private class SavedState : BaseSavedState {
        var postfixColor: Int? = null
        var postfix: String = ""
        var postfixIsNotEditable = true
        var canBeEmpty = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel?) : super(parcel) {
            postfixColor = parcel?.readInt()
            postfix = parcel?.readString() ?: ""
            postfixIsNotEditable = parcel?.readByte() != IS_FALSE_BOOLEAN
            canBeEmpty = parcel?.readByte() != IS_FALSE_BOOLEAN
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // A null color is written as -1, so it restores as the int -1, not null.
            out.writeInt(postfixColor ?: -1)
            out.writeString(postfix)
            out.writeByte(if (!postfixIsNotEditable) IS_TRUE_BOOLEAN else IS_FALSE_BOOLEAN)
            out.writeByte(if (!canBeEmpty) IS_TRUE_BOOLEAN else IS_FALSE_BOOLEAN)
        }

        companion object {
            private const val IS_TRUE_BOOLEAN: Byte = 1
            private const val IS_FALSE_BOOLEAN: Byte = 0

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState {
                    return SavedState(input)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Records across the TextWatcher callbacks whether the field was empty before an edit and
     * whether a deletion cut into the suffix. afterTextChanged then acts on both.
     */
    class PostfixTextWatcher(private val editText: EditTextWithPostfix) : TextWatcher {
        private var isEmptyBefore: Boolean = false
        private var isPostfixRemoved: Boolean = false

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // A deletion that leaves no more characters than the suffix counts as removal. For
            // example, deleting one char of "5 kg" leaves 3 chars, and 3 ≤ 3.
            isPostfixRemoved =
                s.length <= editText.postfix.length && before > count
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            isEmptyBefore = s.isEmpty()
        }

        override fun afterTextChanged(editable: Editable) {
            // With canBeEmpty, such a deletion wipes the field and leaves it blank instead of
            // re-adding the suffix.
            if (editText.canBeEmpty && isPostfixRemoved) {
                editable.clear()
            }

            if (editText.canBeEmpty && (editable.isEmpty() || isPostfixRemoved)) {
                return
            }

            if (!editable.toString().endsWith(editText.postfix)) {
                // Detaching before setText and re-attaching afterwards keeps the rewrite from
                // re-entering afterTextChanged.
                editText.removeTextChangedListener(this)

                // Typing "5" into an empty field with canBeEmpty and suffix " kg" gives "5 kg".
                // Otherwise only the suffix remains, so "12 k" becomes " kg".
                val text = if (editText.canBeEmpty && isEmptyBefore) {
                    "$editable${editText.postfix}"

                } else {
                    editText.postfix
                }

                val spannableString = SpannableString(text)
                editText.postfixColor?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(it),
                        spannableString.toString().length - editText.postfix.length,
                        spannableString.toString().length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                var fromPostfix = spannableString.toString().length - editText.postfix.length
                editText.postfixFirstCharTextSize?.let { firstCharSize ->
                    spannableString.setSpan(
                        AbsoluteSizeSpan(firstCharSize),
                        fromPostfix, fromPostfix + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    fromPostfix++
                }
                editText.postfixTextSize?.let { size ->
                    spannableString.setSpan(
                        AbsoluteSizeSpan(size),
                        fromPostfix, spannableString.toString().length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                editText.setText(spannableString)

                Selection.setSelection(spannableString, text.length - editText.postfix.length)
                editText.addTextChangedListener(this)
            }
        }
    }
}
