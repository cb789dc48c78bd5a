/*
 * Toggles the extra details block on a flat card. Each click hides the container if it is visible
 * and shows it if it is hidden. The arrow icon points down when the block is collapsed and up when
 * it is expanded.
 */
package ru.zenrara.mobile.flat_card

import android.view.View

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ListDataApartmentBinding

internal class ArrowClickListener(private val binding: ListDataApartmentBinding, private val activity: CardFlatActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val containerAddition = binding.containerAddition
        if (containerAddition.visibility == View.VISIBLE) {
            binding.arrowAddition.setImageDrawable(activity.resources.getDrawable(R.drawable.arrow_gray_drop_down))
            containerAddition.visibility = View.GONE
        } else {
            binding.arrowAddition.setImageDrawable(activity.resources.getDrawable(R.drawable.arrow_gray_up))
            containerAddition.visibility = View.VISIBLE
        }
    }
}
