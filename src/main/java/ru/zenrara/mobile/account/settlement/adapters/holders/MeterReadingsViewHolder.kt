/*
 * Fills one meter row from a MeterReadingsItem. It sets the name, a number formatted through a
 * string resource, and a status line whose text, left icon and color depend on the reading status.
 * It also sets an icon chosen by meter type. A click on the row passes the item to onClick.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsItem
import ru.zenrara.mobile.account.settlement.utils.MeterReadingStatus
import ru.zenrara.mobile.databinding.ItemMeterReadingsBinding

class MeterReadingsViewHolder(private val binding: ItemMeterReadingsBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MeterReadingsItem, onClick: (MeterReadingsItem) -> Unit) {
        val context = binding.root.context

        binding.counterNameTextView.text = item.name
        // The number goes through the number_with_divider format string and is not shown raw.
        binding.counterNumberTextView.text = context.getString(R.string.number_with_divider, item.number)

        // NewReadings and ReadingsApplied differ only in their text, and both show the check icon
        // in green. NoReadings clears the icon and switches to the primary color.
        when (item.status) {
            MeterReadingStatus.NewReadings -> {
                binding.counterStatusTextView.text = context.getString(R.string.new_meter_readings)
                binding.counterStatusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_reading_meter, 0, 0, 0)
                binding.counterStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.colorStatusGreen))
            }

            MeterReadingStatus.ReadingsApplied -> {
                binding.counterStatusTextView.text = context.getString(R.string.meter_readings_applied)
                binding.counterStatusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_reading_meter, 0, 0, 0)
                binding.counterStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.colorStatusGreen))
            }

            MeterReadingStatus.NoReadings -> {
                binding.counterStatusTextView.text = context.getString(R.string.meter_readings_action)
                // All four sides are cleared so that a recycled view that last showed the check
                // icon does not keep it.
                binding.counterStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.counterStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            else -> {}
        }

        // Meter type codes: 1 = cold water, 2 = hot water, 3 = electricity, anything else = heating
        binding.counterIconImageView.setImageResource(
            when (item.type) {
                // For example, type 2 selects hot_water, while 0 or any other unlisted code falls
                // through to warm_meter.
                1 -> R.drawable.cold_water
                2 -> R.drawable.hot_water
                3 -> R.drawable.electricity_meter
                else -> R.drawable.warm_meter
            }
        )

        binding.root.setOnClickListener { onClick(item) }
    }
}
