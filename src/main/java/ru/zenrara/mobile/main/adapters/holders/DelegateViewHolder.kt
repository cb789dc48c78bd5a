/*
 * Binds any item type to its view binding by calling the lambda supplied at construction, so one
 * holder class can serve many layouts.
 */
package ru.zenrara.mobile.main.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.zenrara.mobile.main.adapters.items.SimpleItem

class DelegateViewHolder<I : SimpleItem, T : ViewBinding>(
    private val binding: T,
    private val itemBinder: (item: I, binding: T) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: I) = itemBinder.invoke(item, binding)
}
