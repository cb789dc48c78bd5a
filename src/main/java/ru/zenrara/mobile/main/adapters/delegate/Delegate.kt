/*
 * Describes one kind of list row: which SimpleItem values it claims, how its binding is inflated
 * and filled, and a key used for diffing. createViewHolder pairs a fresh binding with itemBinder,
 * and bindViewHolder hands the item to that holder.
 */
package ru.zenrara.mobile.main.adapters.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.zenrara.mobile.main.adapters.holders.DelegateViewHolder
import ru.zenrara.mobile.main.adapters.items.SimpleItem

abstract class Delegate<I : SimpleItem, T : ViewBinding, ID> {
    protected abstract val inflateBinding: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T
    abstract fun isItemForThisDelegate(item: SimpleItem): Boolean

    abstract val fieldId: (I) -> Comparable<ID>

    protected abstract fun itemBinder(item: I, binding: T)

    fun createViewHolder(parent: ViewGroup): DelegateViewHolder<I, T> {
        return DelegateViewHolder(
            binding = inflateBinding(LayoutInflater.from(parent.context), parent, false),
            itemBinder = ::itemBinder,
        )
    }

    fun bindViewHolder(item: I, viewHolder: DelegateViewHolder<I, T>) = viewHolder.bind(item)
}
