/*
 * Binds one meter passport row in a list driven by an androidx SelectionTracker with Long keys.
 * The checkbox icon shows whether the item's id is currently selected. The meter icon follows the
 * same type mapping as MeterReadingsViewHolder. The constructor hands the SelectableViewHolder
 * base a lambda returning the item id together with -1L. bind sets no click listener of its own.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.PassportMeterItem
import ru.zenrara.mobile.databinding.ItemMeterPassportBinding
import ru.zenrara.mobile.main.adapters.holders.SelectableViewHolder

class PassportMetersViewHolder(private val binding: ItemMeterPassportBinding) : SelectableViewHolder<Long, PassportMeterItem>(binding, {it.id}, -1L) {
    fun bind(item: PassportMeterItem, selectionTracker: SelectionTracker<Long>) {
        val context = binding.root.context

        // Selection is read once per bind, so the checkbox changes only when the adapter rebinds
        // this position after the tracker changes.
        val selected = selectionTracker.isSelected(item.id)

        with(binding) {
            passportName.text = item.passportName
            iconCheckPassport.setImageDrawable(
                ContextCompat.getDrawable(context, if (selected) R.drawable.checkbox_active_meter else R.drawable.checkbox_not_active_meter)
            )

            counterNumberTextView.text = context.getString(R.string.number_with_divider, item.counterNumber)
            iconMeter.run {
                // The codes match the ones used in MeterReadingsViewHolder: 1, 2 and 3 each get
                // their own icon, and any other type gets warm_meter.
                if (item.type == 1) {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cold_water))
                } else if (item.type == 2) {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hot_water))
                } else if (item.type == 3) {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.electricity_meter))
                } else {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.warm_meter))
                }
            }
        }
    }
}
