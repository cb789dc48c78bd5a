/*
 * Drives a multi-select list of BaseData items with a prefix search. A row tap toggles that item
 * in the inherited selectedObjects, redraws the row and reports the selection to clickedObjects.
 * setTextToSort narrows reserveList to the matching names and passes the result to
 * setListFromFilteredList.
 */
package ru.zenrara.mobile.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.base_data.BaseData
import ru.zenrara.mobile.components.adapters.selection.AbstractMultiSelectWithSearchAdapter
import ru.zenrara.mobile.databinding.ItemOneRadiobuttonWithDescriptionBinding

/**
 * Заполнение списка фильтра комплексов
 * с возможностью поиска
 */

class ComplexFilterWithSearchAdapter(
    private val clickedObjects: (objects: MutableList<BaseData>?) -> Unit
) : AbstractMultiSelectWithSearchAdapter<FilterInHomeSearchViewHolder, BaseData>() {

    /**
     * Current search prefix, read by changeVisible for every item.
     */
    private var textToSort: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterInHomeSearchViewHolder {
        val binding = ItemOneRadiobuttonWithDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // it is the row position reported by the holder. An empty selection is reported as null
        // rather than as an empty list.
        return FilterInHomeSearchViewHolder(binding = binding) {
            if (selectedObjects.contains(list[it])) {
                selectedObjects.remove(list[it])
            } else {
                selectedObjects.add(list[it])
            }
            notifyItemChanged(it)
            clickedObjects(if (selectedObjects.isNullOrEmpty()) null else selectedObjects)
        }
    }

    fun setTextToSort(text: String) {
        textToSort = text
        setListFromFilteredList(reserveList.filter { changeVisible(it) })
    }

    /**
     * Case-insensitive prefix match, so "ar" keeps "Arch" but not "Star". Every item must have a
     * non-null name.
     */
    private fun changeVisible(data: BaseData): Boolean {
        return data.name!!.startsWith(textToSort, true) || textToSort.isEmpty()
    }
}
