/*
 * Binds one quarters entry into a card and outlines the card when the selection tracker marks its
 * id as selected. The holder passes the item's Long id to the SelectableViewHolder base as the
 * selection key.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.selection.SelectionTracker
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.SelectQuartersItem
import ru.zenrara.mobile.databinding.ItemSelectQuartersHorizontalBinding
import ru.zenrara.mobile.main.adapters.holders.SelectableViewHolder

class SelectQuartersHorizontalViewHolder(private val binding: ItemSelectQuartersHorizontalBinding) :
    SelectableViewHolder<Long, SelectQuartersItem>(binding, SelectQuartersItem::id, -1L) {

    fun bind(item: SelectQuartersItem, selectionTracker: SelectionTracker<Long>) = with(binding) {
        objectNameTextView.text = item.objectName
        quartersInfoTextView.text = item.quartersInfo
        buildingInfoTextView.text = item.buildingInfo
        // Selected cards get a stroke of the dp2 dimension, converted to pixels and truncated by
        // toInt. Unselected cards get 0, which removes the border. The border only changes when
        // bind runs again.
        root.strokeWidth =
            if (selectionTracker.isSelected(item.id)) root.context.resources.getDimension(R.dimen.dp2)
                .toInt() else 0
    }
}
