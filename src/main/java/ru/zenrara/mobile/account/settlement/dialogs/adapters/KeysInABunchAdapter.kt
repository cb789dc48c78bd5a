/*
 * Builds a RecyclerView list that mixes key rows and description rows from one submitted list of
 * KeysItem. getItemViewType picks one of two view types from the item's class, onCreateViewHolder
 * inflates the matching binding for that type, and onBindViewHolder passes the item to its holder.
 * List updates are diffed through KeysInABunchDiffUtil.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.dialogs.adapters.diffutil.KeysInABunchDiffUtil
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.DescriptionItem
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeyInABunchItem
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeysItem
import ru.zenrara.mobile.account.settlement.dialogs.adapters.viewholder.KeyDescriptionViewHolder
import ru.zenrara.mobile.account.settlement.dialogs.adapters.viewholder.KeyInABunchViewHolder
import ru.zenrara.mobile.databinding.ItemKeyTypeBinding
import ru.zenrara.mobile.databinding.ItemKeysDescriptionBinding

internal class KeysInABunchAdapter : ListAdapter<KeysItem, RecyclerView.ViewHolder>(
    KeysInABunchDiffUtil()
) {

    companion object {
        const val KEY_ITEM_TYPE = 0
        const val DESCRIPTION_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only KeyInABunchItem yields KEY_ITEM_TYPE; every other KeysItem, whether a
        // DescriptionItem or not, falls to DESCRIPTION_TYPE.
        return if (item !is KeyInABunchItem) DESCRIPTION_TYPE else KEY_ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than KEY_ITEM_TYPE inflates a description row, which matches the
        // fallback in getItemViewType.
        return if (viewType == KEY_ITEM_TYPE) {
            KeyInABunchViewHolder(binding = ItemKeyTypeBinding.inflate(inflater, parent, false))
        } else KeyDescriptionViewHolder(
            binding = ItemKeysDescriptionBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items of any other class are left unbound, and a holder of the wrong class is skipped by
        // the as? cast.
        when (val item = getItem(position)) {
            is KeyInABunchItem -> (holder as? KeyInABunchViewHolder)?.bind(item)
            is DescriptionItem -> (holder as? KeyDescriptionViewHolder)?.bind(item)
        }
    }
}
