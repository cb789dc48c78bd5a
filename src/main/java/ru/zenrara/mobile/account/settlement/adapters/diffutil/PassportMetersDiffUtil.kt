/*
 * Diffs meter passport rows for a list adapter: id gives a row its identity, and a row is rebound
 * only when its old and new items are unequal.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.PassportMeterItem

class PassportMetersDiffUtil : DiffUtil.ItemCallback<PassportMeterItem>() {

    override fun areItemsTheSame(oldItem: PassportMeterItem, newItem: PassportMeterItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PassportMeterItem, newItem: PassportMeterItem): Boolean {
        return oldItem == newItem
    }
}
