package ru.zenrara.mobile.main.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when idSelector gives equal keys; contents compare with the items' equals.
 */
class SimpleDiffUtil<T : Any, K>(
    private val idSelector: (T) -> K
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        idSelector(oldItem) == idSelector(newItem)

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
