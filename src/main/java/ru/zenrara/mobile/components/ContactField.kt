/*
 * A contact row with a name label, a hint and a value layout. setField shows the value and hides
 * the name for non-blank input; for null or blank input it clears the value, hides the layout and
 * shows the name. The two-argument constructor reads the field name and a required flag from
 * SupportField attributes and puts the name into both the name label and the hint. Each
 * constructor calls initView first, because the lateinit views are bound there.
 */
package ru.zenrara.mobile.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.zenrara.mobile.R

class ContactField : LinearLayout {
    private lateinit var hintTextView: TextView
    private lateinit var valueTextView: TextView
    private lateinit var fieldLayout: LinearLayout
    private lateinit var nameTextView: TextView
    private lateinit var fieldName: String

    var isRequired: Boolean = false
        private set

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()

        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.SupportField )
        // getString returns null for a missing attribute, and toString turns that into the text
        // "null". fieldName therefore always holds a string, and the let block below always runs.
        fieldName = typedArray.getString( 0 ).toString()
        isRequired = typedArray.getBoolean( 1, false )

        fieldName?.let { name ->
            nameTextView.text = fieldName
            hintTextView.text = fieldName
        }

        typedArray.recycle()
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.component_contact_field, this )
        valueTextView = findViewById(R.id.fieldValue)
        fieldLayout = findViewById(R.id.fieldLayout)
        nameTextView = findViewById(R.id.fieldName)
        hintTextView = findViewById(R.id.fieldHint)
    }

    /**
     * The optional callback runs after the visibility change and receives this view.
     */
    fun setField( valueStr: String?, callback : ( (v: View) -> Unit )? = null ) {
        if (valueStr.isNullOrBlank()) {
            valueTextView.text = ""
            fieldLayout.visibility = View.GONE
            nameTextView.visibility = View.VISIBLE
        } else {
            fieldLayout.visibility = View.VISIBLE
            valueTextView.text = valueStr
            nameTextView.visibility = View.GONE
        }

        callback?.invoke(this)
    }

    /**
     * A blank setField clears valueTextView, so this is true while the row is hidden.
     */
    fun isEmpty() = valueTextView.text.toString().isEmpty()
}
