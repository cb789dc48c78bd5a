/*
 * Feeds EstateItem rows to a RecyclerView: ListAdapter diffs submitted lists with SimpleDiffUtil
 * keyed on EstateItem::id, onCreateViewHolder wraps a fresh row binding in a holder, and
 * onBindViewHolder hands the item at the position and the shared click callback to that holder.
 */
package ru.zenrara.mobile.account.estate.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.estate.adapters.viewholders.EstateObjectsViewHolder
import ru.zenrara.mobile.account.estate.domain.EstateItem
import ru.zenrara.mobile.databinding.ItemEstateObjectBinding
import ru.zenrara.mobile.main.adapters.diffUtil.SimpleDiffUtil

class EstateObjectsAdapter(
    private val onClick: (EstateItem) -> Unit,
) : ListAdapter<EstateItem, EstateObjectsViewHolder>(SimpleDiffUtil(EstateItem::id)) {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstateObjectsViewHolder =
        EstateObjectsViewHolder(
            ItemEstateObjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: EstateObjectsViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }
}
