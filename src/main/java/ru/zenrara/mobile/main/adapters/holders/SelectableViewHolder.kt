/*
 * Base holder that supplies item details to the RecyclerView selection library. It turns the
 * holder's adapter position into a selection key taken from the adapter's current list.
 */
package ru.zenrara.mobile.main.adapters.holders

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SelectableViewHolder<I, T>(
    binding: ViewBinding,
    val idField: (T) -> I,
    val defaultSelectedIdValue: I
) : RecyclerView.ViewHolder(binding.root) {
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<I> {
        return object : ItemDetailsLookup.ItemDetails<I>() {
            override fun getPosition(): Int = bindingAdapterPosition
            /**
             * The bound adapter must be a ListAdapter. The item at this position is mapped through
             * idField, and a null item falls back to defaultSelectedIdValue.
             */
            override fun getSelectionKey(): I = (bindingAdapter as ListAdapter<*, *>).currentList[bindingAdapterPosition]?.let {
                idField(it as T)
            } ?: defaultSelectedIdValue

            /**
             * Returning true lets a tap anywhere on the row select it without a long press.
             */
            override fun inSelectionHotspot(e: MotionEvent) = true

        }
    }
}
