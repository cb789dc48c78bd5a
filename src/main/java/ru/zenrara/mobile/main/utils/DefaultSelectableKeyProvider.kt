/*
 * Supplies selection keys by reading idField from the adapter's current list element at a
 * position. The reverse lookup scans that list.
 */
package ru.zenrara.mobile.main.utils

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DefaultSelectableKeyProvider<I : Any, T : Any, VH : RecyclerView.ViewHolder>(
    private val adapter: ListAdapter<T, VH>,
    private val idField: T.() -> I
) : ItemKeyProvider<I>(SCOPE_CACHED) {

    override fun getKey(position: Int): I {
        return adapter.currentList[position].idField()
    }

    override fun getPosition(key: I): Int {
        // This is a linear scan that returns -1 when no element has the key. With duplicate ids,
        // the first match wins.
        return adapter.currentList.indexOfFirst { it.idField() == key }
    }

}
