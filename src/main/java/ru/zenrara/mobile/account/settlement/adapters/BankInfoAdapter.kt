/*
 * Lists bank search results: each row inflates ItemSearchBankBinding, and new lists passed to
 * ListAdapter are diffed by BankInfoDiffUtil.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.FieldType
import ru.zenrara.mobile.account.settlement.adapters.diffUtil.BankInfoDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.BankInfoViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.BankInfoItem
import ru.zenrara.mobile.databinding.ItemSearchBankBinding

class BankInfoAdapter(
    private val fieldType: FieldType,
    private val onClick: (BankInfoItem) -> Unit,
) : ListAdapter<BankInfoItem, BankInfoViewHolder>(BankInfoDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankInfoViewHolder {
        val binding = ItemSearchBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankInfoViewHolder, position: Int) {
        val item = getItem(position)
        // Every row gets the same fieldType and onClick given to the constructor; only the item
        // differs by position.
        holder.bind(item, fieldType, onClick)
    }
}
