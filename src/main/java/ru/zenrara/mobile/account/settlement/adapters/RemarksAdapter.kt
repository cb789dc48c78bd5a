/*
 * Lists RemarkItem rows, diffed by RemarkDiffUtil on each submitted list, and gives every holder
 * the same click callback from the constructor, so the caller decides what a tap on a remark does.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffutil.RemarkDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.RemarkViewHolder
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.RemarkItem
import ru.zenrara.mobile.databinding.ItemRemarkBinding

internal class RemarksAdapter(private val onClickListener: (RemarkItem) -> Unit) : ListAdapter<RemarkItem, RemarkViewHolder>(RemarkDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkViewHolder {
        val binding = ItemRemarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemarkViewHolder(binding)
    }

    /**
     * getItem reads the list last submitted, so position indexes the current snapshot.
     */
    override fun onBindViewHolder(holder: RemarkViewHolder, position: Int) = holder.bind(getItem(position), onClickListener)
}
