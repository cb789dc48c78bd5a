/*
 * Tells the RecyclerView selection library which item lies under a touch point. It finds the child
 * view under the event's coordinates, and only holders that are SelectableViewHolder supply item
 * details. A touch on empty space or on any other holder returns null, which the library treats as
 * no item.
 */
package ru.zenrara.mobile.main.utils

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.main.adapters.holders.SelectableViewHolder

class DefaultSelectableDetailsLookup<I : Any>(val recyclerView: RecyclerView) :
    ItemDetailsLookup<I>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<I>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y)
        return if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is SelectableViewHolder<*, *>) {
                @Suppress("UNCHECKED_CAST")
                holder.getItemDetails() as ItemDetails<I>
            } else {
                null
            }
        } else {
            null
        }
    }

}
