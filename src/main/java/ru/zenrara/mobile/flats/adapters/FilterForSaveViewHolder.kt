/*
 * Fills one row from a FilterDescriptions item, which is either a title with a description or a
 * description alone.
 */
package ru.zenrara.mobile.flats.adapters

import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.ItemFilterForSaveBinding
import ru.zenrara.mobile.domain.FilterDescriptions
import ru.zenrara.mobile.main.utils.Utils

class FilterForSaveViewHolder(private val binding:ItemFilterForSaveBinding) : AbstractNoSelectViewHolder<FilterDescriptions>(binding.root) {
    override fun bindItem(item: FilterDescriptions) {
        // Title items show the description line below the title. Description-only items hide that
        // line, show enabledView instead, and put their description into the title view.
        Utils.visibleOrGone(binding.descriptionTextView, item is FilterDescriptions.TitleDescription)
        Utils.visibleOrGone(binding.enabledView, item is FilterDescriptions.OnlyDescription)

        when(item){
            is FilterDescriptions.TitleDescription -> {
                binding.titleTextView.text = item.title
                binding.descriptionTextView.text = item.description
            }
            is FilterDescriptions.OnlyDescription -> {
                binding.titleTextView.text = item.description
            }
        }
    }
}
