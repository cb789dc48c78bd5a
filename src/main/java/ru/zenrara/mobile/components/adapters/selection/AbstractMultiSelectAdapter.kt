/*
 * Keeps the selected items beside the adapter's list, and binds each row together with whether its
 * item is among them.
 */
package ru.zenrara.mobile.components.adapters.selection

import ru.zenrara.mobile.components.adapters.base.AbstractBaseAdapter

abstract class AbstractMultiSelectAdapter<K : AbstractSelectViewHolder<T>, T : Any> :
    AbstractBaseAdapter<T, K>() {

    protected val selectedObjects = arrayListOf<T>()

    fun setSelections(items: List<T>) {
        selectedObjects.clear()
        selectedObjects.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        // Selection is matched by equals, so it follows the item rather than its position.
        holder.bindItem(list[position], selectedObjects.contains(list[position]))
    }
}
