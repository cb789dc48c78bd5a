/*
 * Shows a single loading row by submitting a one-element list, or hides it with an empty one, so
 * ListAdapter's diffing picks the insert or remove update rather than a hand-kept count.
 */
package ru.zenrara.mobile.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ItemLoadingBinding

class LoadingListAdapter : ListAdapter<Int, LoadingListAdapter.LoaderHolder>(ItemDiffCallback) {

    class LoaderHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    fun progressVisible(isVisible: Boolean) {
        if (isVisible) {
            // Every shown row holds the value 1, so repeated calls with true diff to no change.
            submitList(listOf(1).toMutableList())
        } else {
            submitList(emptyList<Int>().toMutableList())
        }
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_loading

    override fun onBindViewHolder(holder: LoaderHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoaderHolder =
        LoaderHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    companion object {

        // Items are plain Ints, so both identity and content come down to value equality.
        object ItemDiffCallback : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

        }
    }
}
