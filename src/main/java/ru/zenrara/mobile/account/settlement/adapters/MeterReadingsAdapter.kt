/*
 * Shows meter-readings items in a RecyclerView, binding each row with its item and a single click
 * callback; ListAdapter diffs each submitted list with SimpleDiffUtil.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.zenrara.mobile.account.settlement.adapters.holders.MeterReadingsViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsItem
import ru.zenrara.mobile.databinding.ItemMeterReadingsBinding
import ru.zenrara.mobile.main.adapters.diffUtil.SimpleDiffUtil

/**
 * SimpleDiffUtil is given the item's id property reference, and callers replace the whole list
 * through submitList rather than editing it.
 */
class MeterReadingsAdapter(
    private val onClick: (item: MeterReadingsItem) -> Unit
) : ListAdapter<MeterReadingsItem, MeterReadingsViewHolder>(
    SimpleDiffUtil(MeterReadingsItem::id)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeterReadingsViewHolder {
        val binding = ItemMeterReadingsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MeterReadingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeterReadingsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick)
    }
}
