/*
 * Compares list items for ListAdapter using the same ordered delegates as the adapter.
 */
package ru.zenrara.mobile.main.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.items.SimpleItem

class DelegateSimpleDiffUtil<T : SimpleItem, V : ViewBinding, ID>(
    private val delegatesList: ArrayList<Delegate<T, V, ID>>
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        val oldDelegate = delegatesList.firstOrNull { del -> del.isItemForThisDelegate(oldItem) }
        val newDelegate = delegatesList.firstOrNull { del -> del.isItemForThisDelegate(newItem) }
        // Items match only when the same first delegate claims both and its fieldId gives equal
        // keys; if no delegate claims either, both sides are null and the result is true.
        return if (oldDelegate == newDelegate) {
            newDelegate?.fieldId?.invoke(oldItem) == newDelegate?.fieldId?.invoke(newItem)
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
