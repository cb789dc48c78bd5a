/*
 * Tracks one selected position; a row binds as checked only when its position matches.
 */
package ru.zenrara.mobile.components.adapters.selection

import ru.zenrara.mobile.components.adapters.base.AbstractBaseAdapter

abstract class AbstractSingleSelectAdapter<T : Any, K : AbstractSelectViewHolder<T>> : AbstractBaseAdapter<T, K>() {
    /**
     * Starts at 0, so the first row shows as selected before any call.
     */
    protected var selected = 0

    fun changeSelect(position: Int) {
        if (selected == position) return
        // Both rebinds are queued and run after selected is updated. For example, moving from 0 to
        // 2 unchecks row 0 and checks row 2.
        notifyItemChanged(selected)
        notifyItemChanged(position)
        selected = position
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.bindItem(list[position], selected == position)
    }
}
