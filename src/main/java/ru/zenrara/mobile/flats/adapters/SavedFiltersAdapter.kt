/*
 * Lists saved flat filters, passing a tapped filter to selectedItemCallback and a delete tap's id
 * to selectedItemToDeleteIdCallback. After reporting a delete, it also drops that filter from its
 * own list, so the row disappears without the caller resubmitting.
 */
package ru.zenrara.mobile.flats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.databinding.ItemSavedFilterBinding
import ru.zenrara.mobile.retrofit.models.FlatFilter

class SavedFiltersAdapter(
    private val selectedItemCallback: (flatFilter: FlatFilter) -> Unit,
    private val selectedItemToDeleteIdCallback: (filterId: Long) -> Unit,
) : ListAdapter<FlatFilter, SavedFiltersViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedFiltersViewHolder {
        val binding = ItemSavedFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SavedFiltersViewHolder(
            binding = binding,
            selectedItemCallback = { item -> selectedItemCallback(item) },
            selectedItemToDeleteIdCallback = { filterId ->
                selectedItemToDeleteIdCallback(filterId)
                val newList = currentList.toMutableList()
                val item = currentList.find { it.id == filterId }
                item?.let { newList.remove(it) }
                submitList(newList)
            }
        )
    }

    override fun onBindViewHolder(holder: SavedFiltersViewHolder, position: Int) {
        holder.bindItem(currentList[position])
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<FlatFilter>() {
        /**
         * Matched by id, the same key the delete path removes by.
         */
        override fun areItemsTheSame(oldItem: FlatFilter, newItem: FlatFilter) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FlatFilter, newItem: FlatFilter) = oldItem == newItem
    }
}
