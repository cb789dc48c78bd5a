/*
 * Radio-button row for UniversalData that labels itself from a resource or from the value, mirrors
 * the selected flag and reports taps by position.
 */
package ru.zenrara.mobile.components.adapters.universal

import android.view.View
import android.widget.RadioButton
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder

class UniversalRadioButtonBenefitsViewHolder<T : Comparable<T>>(view: View, val callback: (Int) -> Unit) :
    AbstractSelectViewHolder<UniversalData<T>>(view) {

    private val selectedRadioButton: RadioButton = view.findViewById(R.id.selectedRadioButton)

    override fun bindItem(item: UniversalData<T>, selected: Boolean) {

        selectedRadioButton.text = if (item is UniversalData.DataWithResource) {
            itemView.resources.getString(item.textResourceId)
        } else item.value.toString()

        // The position is read at tap time, not at bind time.
        selectedRadioButton.setOnClickListener {
            callback(bindingAdapterPosition)

        }
        selectedRadioButton.isChecked = selected
    }
}
