/*
 * Shows signing-info items in a RecyclerView, each inflated from the step signing-info layout and
 * filled by SigningInfoViewHolder. The diff helper is built from each item's number, so changes
 * between submitted lists are worked out against that property.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.holders.SigningInfoViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.SigningInfoItem
import ru.zenrara.mobile.databinding.ItemStepSigningInfoBinding
import ru.zenrara.mobile.main.adapters.diffUtil.SimpleDiffUtil

internal class SigningInfoAdapter :
    ListAdapter<SigningInfoItem, SigningInfoViewHolder>(SimpleDiffUtil(SigningInfoItem::number)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SigningInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        val binding = ItemStepSigningInfoBinding.inflate(
            inflater,
            parent,
            false
        )
        return SigningInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SigningInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
