/*
 * Base RecyclerView adapter that keeps its own item list, replaces it whole in setList, and takes
 * the row count and ids from it.
 */
package ru.zenrara.mobile.components.adapters.base

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractBaseAdapter<T, K : RecyclerView.ViewHolder> : RecyclerView.Adapter<K>() {

   protected val list = ArrayList<T>()

   open fun setList(items: List<T>) {
      list.clear()
      list.addAll(items)
      notifyDataSetChanged()
   }

   override fun getItemCount(): Int = list.size

   override fun getItemId(position: Int): Long = position.toLong()

}
