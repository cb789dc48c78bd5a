/*
 * Shows a mixed list of meter-readings attachments and add-file buttons in one RecyclerView.
 * getItemViewType maps each item's class to a view type, and onCreateViewHolder inflates the
 * layout for that type. onBindViewHolder then dispatches on the holder's class, binding an
 * attachment with the remove callback or a button with the add callback. Submitted lists are
 * diffed through SimpleDiffUtil, which is given AttachmentItem::id.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.account.settlement.adapters.holders.MeterReadingsAttachmentViewHolder
import ru.zenrara.mobile.account.settlement.adapters.holders.MeterReadingsBigAttachmentButtonViewHolder
import ru.zenrara.mobile.account.settlement.adapters.holders.MeterReadingsSmallAttachmentButtonViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentButtonSmallItem
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentItem
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsAttachmentItem
import ru.zenrara.mobile.databinding.ItemAddFileBigButtonBinding
import ru.zenrara.mobile.databinding.ItemAddFileSmallButtonBinding
import ru.zenrara.mobile.databinding.ItemFileSettlementBinding
import ru.zenrara.mobile.main.adapters.diffUtil.SimpleDiffUtil

class MeterReadingsAttachmentAdapter(
    private val onAdd: () -> Unit,
    private val onRemove: (item: MeterReadingsAttachmentItem) -> Unit
) : ListAdapter<AttachmentItem, RecyclerView.ViewHolder>(
    SimpleDiffUtil(AttachmentItem::id)
) {
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; each value must map to the
     * same layout in both.
     */
    companion object {
        private const val LARGE_BUTTON_TYPE = 0
        private const val SMALL_BUTTON_TYPE = 1
        private const val ATTACHMENT_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Checks the attachment and small button classes first; any other AttachmentItem lands on
        // LARGE_BUTTON_TYPE.
        return when (item) {
            is MeterReadingsAttachmentItem -> ATTACHMENT_TYPE
            is AttachmentButtonSmallItem -> SMALL_BUTTON_TYPE
            else -> LARGE_BUTTON_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SMALL_BUTTON_TYPE -> {
                val binding = ItemAddFileSmallButtonBinding.inflate(
                    inflater, parent, false
                )
                MeterReadingsSmallAttachmentButtonViewHolder(binding)
            }
            ATTACHMENT_TYPE -> {
                val binding = ItemFileSettlementBinding.inflate(
                    inflater, parent, false
                )
                MeterReadingsAttachmentViewHolder(binding)
            }
            else -> {
                val binding = ItemAddFileBigButtonBinding.inflate(
                    inflater, parent, false
                )
                MeterReadingsBigAttachmentButtonViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatches on the holder class rather than the view type; both button holders take the
        // item as it is, together with onAdd.
        when (holder) {
            is MeterReadingsAttachmentViewHolder -> {
                // If the item at this position is not an attachment, binding is skipped and the
                // row is left unbound.
                val attachment = item as? MeterReadingsAttachmentItem ?: return
                holder.bind(attachment, onRemove)
            }
            is MeterReadingsSmallAttachmentButtonViewHolder -> holder.bind(item, onAdd)
            is MeterReadingsBigAttachmentButtonViewHolder -> holder.bind(item, onAdd)
        }
    }
}
