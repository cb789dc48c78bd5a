/*
 * Shows at most one loading row at the top of a list, toggled by progressVisible; the row carries
 * no data, so binding does nothing.
 */
package ru.zenrara.mobile.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ItemLoadingBinding

class LoadingAdapter : RecyclerView.Adapter<LoadingAdapter.LoaderHolder>() {

    class LoaderHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    private var count = 0

    fun progressVisible(isVisible: Boolean) {
        // count is only ever 0 or 1; returning when it already matches stops duplicate
        // notifications, e.g. two calls with true insert just one row.
        if (isVisible == (count == 1)) return
        if (isVisible) {
            count = 1
            notifyItemInserted(0)
        } else {
            count = 0
            notifyItemRemoved(0)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = R.layout.item_loading

    override fun getItemCount(): Int = count

    override fun onBindViewHolder(holder: LoaderHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoaderHolder =
        LoaderHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
