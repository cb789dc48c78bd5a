/*
 * Adapter for a list of FilterDescriptions rows that cannot be selected. It inflates an
 * ItemFilterForSaveBinding for each holder, and FilterForSaveViewHolder.bindItem fills in the
 * text.
 */
package ru.zenrara.mobile.flats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectAdapter
import ru.zenrara.mobile.databinding.ItemFilterForSaveBinding
import ru.zenrara.mobile.domain.FilterDescriptions

class FilterForSaveAdapter() : AbstractNoSelectAdapter<FilterDescriptions, FilterForSaveViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterForSaveViewHolder {
        val itemBinding = ItemFilterForSaveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterForSaveViewHolder(itemBinding)
    }
}
