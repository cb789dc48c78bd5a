/*
 * Row with description text and a radio button for UniversalData; taps on the row or on the button
 * pass an Int to the callback.
 */
package ru.zenrara.mobile.components.adapters.universal

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder

class UniversalVerticalRadioButtonWithTextViewHolder<T : Comparable<T>>(
    view: View,
    val callback: (Int) -> Unit
) : AbstractSelectViewHolder<UniversalData<T>>(view) {

    private val mainView = view
    private val descriptionTextView: TextView = view.findViewById(R.id.description_text_view)
    private val selectedRadioButton: RadioButton = view.findViewById(R.id.selected_radio_button)

    override fun bindItem(item: UniversalData<T>, selected: Boolean) {
        val message: String? = when (item) {
            is UniversalData.DataWithResource -> itemView.resources.getString(item.textResourceId)
            is UniversalData.OnlyData -> item.value.toString()
            is UniversalData.DataWithPluralStrings -> item.value?.let {
                // The value picks the plural form and also fills the format, so 3 selects the form
                // for 3 and prints 3. It must be an Int.
                itemView.resources.getQuantityString(
                    item.textResourceId,
                    it as Int,
                    it
                )
            }
        }
        descriptionTextView.text = message

        selectedRadioButton.isChecked = selected

        // Both the row and the button call back, so a tap anywhere on the row counts.
        mainView.setOnClickListener {
            callback(getCallbackValue(item))
        }
        selectedRadioButton.setOnClickListener {
            callback(getCallbackValue(item))
        }
    }

    /**
     * OnlyData reports its position, while other kinds report their value as an Int. For example,
     * a value of 5 gives 5 and a null value gives 0.
     */
    private fun getCallbackValue(item: UniversalData<T>): Int = if (item is UniversalData.OnlyData) {
        bindingAdapterPosition
    } else {
        (item.value ?: 0) as Int
    }
}
