/*
 * Displays PassportMeterItem rows in a RecyclerView. PassportMetersDiffUtil decides which rows
 * change when a new list is submitted, and every bind gives the holder its item and the one shared
 * selection tracker.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffutil.PassportMetersDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.PassportMetersViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.PassportMeterItem
import ru.zenrara.mobile.databinding.ItemMeterPassportBinding

class PassportMetersAdapter : ListAdapter<PassportMeterItem, PassportMetersViewHolder>(PassportMetersDiffUtil()) {

    /**
     * Must be assigned before the first bind, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassportMetersViewHolder {
        val binding = ItemMeterPassportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassportMetersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PassportMetersViewHolder, position: Int) = holder.bind(getItem(position), selectionTracker)
}
