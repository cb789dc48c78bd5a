/*
 * Row holder that keeps its root view and binds one item without selection.
 */
package ru.zenrara.mobile.components.adapters.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractNoSelectViewHolder<T : Any>(val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindItem(item: T)

}
