/*
 * Shows SelectQuartersItem entries, laid out through ItemSelectQuartersHorizontalBinding, with
 * SelectQuartersDiffUtil diffing successive lists. Selection state is not kept here; it lives in
 * the selection tracker that each holder receives on bind.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffUtil.SelectQuartersDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.SelectQuartersHorizontalViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.SelectQuartersItem
import ru.zenrara.mobile.databinding.ItemSelectQuartersHorizontalBinding

class SelectQuartersHorizontalAdapter : ListAdapter<SelectQuartersItem, SelectQuartersHorizontalViewHolder>(SelectQuartersDiffUtil()) {

    /**
     * Set this before items are bound, because the lateinit property throws
     * UninitializedPropertyAccessException if bind reads it first.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectQuartersHorizontalViewHolder {
        val binding = ItemSelectQuartersHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectQuartersHorizontalViewHolder(binding)
    }

    /**
     * Every holder gets the same tracker instance.
     */
    override fun onBindViewHolder(holder: SelectQuartersHorizontalViewHolder, position: Int) = holder.bind(getItem(position), selectionTracker)
}
