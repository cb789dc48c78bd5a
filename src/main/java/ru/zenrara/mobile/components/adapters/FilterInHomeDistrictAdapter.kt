/*
 * Handles district items in the same way as the complex filter, using BaseDataWithMetro items and
 * rows built from ItemOneRadiobuttonWithRailStationBinding. A tap toggles the item in
 * selectedObjects and reports the whole selection. Typed text filters reserveList by name prefix.
 */
package ru.zenrara.mobile.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro
import ru.zenrara.mobile.components.adapters.selection.AbstractMultiSelectWithSearchAdapter
import ru.zenrara.mobile.databinding.ItemOneRadiobuttonWithRailStationBinding

/**
 * Адаптер
 * для списка фильтра районов
 */

class FilterInHomeDistrictAdapter(
    private val clickedObjects: (Objects: MutableList<BaseDataWithMetro>?) -> Unit
) :
    AbstractMultiSelectWithSearchAdapter<FilterInHomeDistrictSearchViewHolder, BaseDataWithMetro>() {

    /**
     * Last text passed to setTextToSort, kept so that changeVisible can read it.
     */
    private var textToSort: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterInHomeDistrictSearchViewHolder {
        val binding = ItemOneRadiobuttonWithRailStationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // contains and remove decide membership by the equality of BaseDataWithMetro.
        // notifyItemChanged(it) redraws only the tapped row.
        return FilterInHomeDistrictSearchViewHolder(binding = binding) {
            if (selectedObjects.contains(list[it])) {
                selectedObjects.remove(list[it])
            } else {
                selectedObjects.add(list[it])
            }
            notifyItemChanged(it)
            clickedObjects(if (selectedObjects.isNullOrEmpty()) null else selectedObjects)
        }
    }

    /**
     * Always filters the full reserveList, not the list currently shown, so deleting characters
     * widens the result again.
     */
    fun setTextToSort(text: String) {
        textToSort = text
        setListFromFilteredList(reserveList.filter { changeVisible(it) })
    }

    private fun changeVisible(data: BaseDataWithMetro): Boolean {
        // For example, "nO" keeps both "North" and "novo" because case is ignored. The name must
        // not be null.
        return data.name!!.startsWith(textToSort, true) || textToSort.isEmpty()
    }
}
