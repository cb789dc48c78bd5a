/*
 * Lists SelectTypeItem choices for a remark type, diffed with SelectRemarkTypeDiffUtil. It passes
 * the constructor's click callback to each holder, so a tapped type is reported back to the
 * caller.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffutil.SelectRemarkTypeDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.SelectRemarkTypeViewHolder
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.SelectTypeItem
import ru.zenrara.mobile.databinding.ItemSelectRemarkBinding

/**
 * Being internal, it can only be created from within this module.
 */
internal class SelectRemarksTypeAdapter(private val onClickListener: (SelectTypeItem) -> Unit) : ListAdapter<SelectTypeItem, SelectRemarkTypeViewHolder>(SelectRemarkTypeDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectRemarkTypeViewHolder {
        val binding = ItemSelectRemarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectRemarkTypeViewHolder(binding)
    }

    /**
     * Position refers to the current list snapshot held by ListAdapter.
     */
    override fun onBindViewHolder(
        holder: SelectRemarkTypeViewHolder,
        position: Int
    ) = holder.bind(getItem(position), onClickListener)
}
