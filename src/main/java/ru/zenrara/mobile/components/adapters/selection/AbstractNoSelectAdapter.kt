/*
 * Base adapter for plain lists: each row is bound to its item alone, with no selection state.
 */
package ru.zenrara.mobile.components.adapters.selection

import ru.zenrara.mobile.components.adapters.base.AbstractBaseAdapter

abstract class AbstractNoSelectAdapter<T : Any, K : AbstractNoSelectViewHolder<T>> :
    AbstractBaseAdapter<T, K>() {

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.bindItem(list[position])
    }
}
