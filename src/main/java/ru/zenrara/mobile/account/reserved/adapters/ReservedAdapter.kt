/*
 * Maps a mixed list of ReservedHeader, ReservedItem and ReservedFooter objects to three holder
 * types, chosen by the runtime class of each element. The list is the one ReservedActivity passes
 * in, and addItems, removeFooter and reloadItems change it in place; only the first two call
 * notifyDataSetChanged.
 */
package ru.zenrara.mobile.account.reserved.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.reserved.ReservedActivity
import ru.zenrara.mobile.account.reserved.domain.ReservedFooter
import ru.zenrara.mobile.account.reserved.domain.ReservedHeader
import ru.zenrara.mobile.account.reserved.domain.ReservedItem
import ru.zenrara.mobile.account.reserved.holders.ReserveFooterHolder
import ru.zenrara.mobile.account.reserved.holders.ReserveHeaderHolder
import ru.zenrara.mobile.account.reserved.holders.ReserveItemHolder

class ReservedAdapter(var activity: ReservedActivity, var items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Holders receive only the activity, not the parent ViewGroup.
            TYPE_HEADER -> return ReserveHeaderHolder(activity)
            TYPE_ITEM -> return ReserveItemHolder(activity)
            TYPE_FOOTER -> return ReserveFooterHolder(activity)
            else -> return ReserveHeaderHolder(activity)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Footer holders get no binding.
        if(holder is ReserveItemHolder) {
            var item = items[i] as ReservedItem
            holder.setItem(item)
        } else if (holder is ReserveHeaderHolder) {
            holder.initHeader()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is ReservedItem -> TYPE_ITEM
            is ReservedHeader -> TYPE_HEADER
            is ReservedFooter -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    override fun getItemCount(): Int = items.size

    // Inserts before the trailing footer, or at the end when there is none
    fun addItems(newItems: List<ReservedItem>) {
        // Example: for a header, 5 items and a footer (7 elements), new items are inserted at
        // index 6, just before the footer.
        items.addAll(if (items.lastOrNull() is ReservedFooter) itemCount - 1 else itemCount, newItems)
        notifyDataSetChanged()
    }

    fun removeFooter() {
        // Drops the last element, which ReservedActivity expects to be the footer.
        items.removeAt(items.size-1)
        notifyDataSetChanged()
    }

    fun reloadItems(newItems: List<Any>) {
        // Does not notify; ReservedActivity calls notifyDataSetChanged after this.
        items.clear()
        items.addAll(newItems)
    }

    companion object {
        private val TYPE_HEADER = 0
        private val TYPE_ITEM = 1
        private val TYPE_FOOTER = 2
    }
}
