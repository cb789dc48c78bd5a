/*
 * Shows rows for entering meter readings, each sized to half the width of the list, and passes
 * each reading change from a row back through onMeterReadingChange. List updates are diffed by
 * SimpleDiffUtil, which is given meterCodeName as the property to compare by.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.holders.InputElectricityMeterReadingsViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.InputElectricityMeterReadingsItem
import ru.zenrara.mobile.databinding.ItemInputElectricityMeterReadingBinding
import ru.zenrara.mobile.main.adapters.diffUtil.SimpleDiffUtil

class InputElectricityMetersReadingsAdapter(
    private val onMeterReadingChange: (InputElectricityMeterReadingsItem) -> Unit,
) : ListAdapter<InputElectricityMeterReadingsItem, InputElectricityMeterReadingsViewHolder>(
    SimpleDiffUtil(
        InputElectricityMeterReadingsItem::meterCodeName
    )
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InputElectricityMeterReadingsViewHolder {
        // The width is read when a holder is created: a parent 1080 px wide gives 540 px rows, and
        // a parent not yet laid out reports 0.
        val parentWidth = parent.width
        val itemWidth = (parentWidth * 0.5).toInt()

        return ItemInputElectricityMeterReadingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).also { binding ->
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = itemWidth
            }

        }.let { binding -> InputElectricityMeterReadingsViewHolder(binding, onMeterReadingChange) }
    }

    override fun onBindViewHolder(holder: InputElectricityMeterReadingsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
