/*
 * Adds search to multi-selection: the shown list can be swapped for a filtered subset while the
 * full item set is kept.
 */
package ru.zenrara.mobile.components.adapters.selection

abstract class AbstractMultiSelectWithSearchAdapter<K : AbstractSelectViewHolder<T>, T : Any> :
    AbstractMultiSelectAdapter<K, T>() {
    /**
     * Only setList refreshes this copy, so setListFromFilteredList leaves it intact.
     */
    protected val reserveList = arrayListOf<T>()

    override fun setList(items: List<T>) {
        super.setList(items)
        reserveList.clear()
        reserveList.addAll(items)
    }

    protected fun setListFromFilteredList(items: List<T>) {
        super.setList(items)
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.bindItem(list[position], selectedObjects.contains(list[position]))
    }
}
