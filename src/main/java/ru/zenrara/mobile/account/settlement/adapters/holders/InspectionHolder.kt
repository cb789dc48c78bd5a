/*
 * A RecyclerView holder for an inspection category row, inflated with the host activity's layout
 * inflater and no parent. setSelected switches the wrapper's background between a bordered
 * drawable when selected and a fixed flat color otherwise.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class InspectionHolder(
    val ctx: PikActivity
) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_inspection_category, null)) {
    fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            itemView.findViewById<RoundKornerLinearLayout>(R.id.wrapper)
                .setBackgroundResource(R.drawable.border_test)
        } else {
            itemView.findViewById<RoundKornerLinearLayout>(R.id.wrapper)
                .setBackgroundColor(Color.parseColor("#F2F2F7"))
        }
    }
}
