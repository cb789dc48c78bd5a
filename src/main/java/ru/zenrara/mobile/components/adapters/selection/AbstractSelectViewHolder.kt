/*
 * Row holder contract: subclasses draw an item together with whether it is selected.
 */
package ru.zenrara.mobile.components.adapters.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractSelectViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindItem(item: T, selected: Boolean)

}
