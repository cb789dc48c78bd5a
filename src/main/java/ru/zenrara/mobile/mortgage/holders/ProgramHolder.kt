/*
 * Binds one mortgage program into a RecyclerView row. The header shows the lowest rate, longest
 * term and lowest monthly payment across the program's per-bank offers, and the radio button
 * mirrors the adapter's selectedPosition. Below come the bank rows and an expandable details
 * section whose open state is kept on the Program, so it survives rebinding. Tapping the row
 * reports its adapter position through checkCallback, and each bank row's open link shows a
 * ProgramDialog for that offer.
 */
package ru.zenrara.mobile.mortgage.holders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import net.cachapa.expandablelayout.ExpandableLayout

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.mortgage.adapters.ProgramsAdapter
import ru.zenrara.mobile.mortgage.dialogs.ProgramDialog
import ru.zenrara.mobile.retrofit.models.Program
import ru.zenrara.mobile.retrofit.models.ProgramData

class ProgramHolder(val ctx: PikActivity, val checkCallback: (pos: Int) -> Unit) : RecyclerView.ViewHolder(
    ctx.layoutInflater.inflate(R.layout.mortgage_program, null)
) {

    fun setProgram(program: Program) {
        itemView.findViewById<TextView>(R.id.title).text = program.name
        // Each header figure comes from the offer holding the extreme value. With an empty
        // programsData the lookup yields null, and the string template prints it.
        itemView.findViewById<TextView>(R.id.rate_from).text = "от ${program.programsData.minByOrNull { it.interestRateFrom }?.interestRateFrom}%"
        itemView.findViewById<TextView>(R.id.period_to).text = "до ${program.programsData.maxByOrNull { it.creditTimeEnd }?.creditTimeEnd} лет"

        // monthPayment is truncated to Int before it is formatted.
        itemView.findViewById<TextView>(R.id.month_payment).text = "от ${JavaUtils.ParsingNumber(program.programsData.minByOrNull { it.monthPayment }?.monthPayment?.toInt())} ₽"

        // This casts bindingAdapter to ProgramsAdapter, so the holder may only be bound by that
        // adapter.
        itemView.findViewById<RadioButton>(R.id.check).isChecked = bindingAdapterPosition == (bindingAdapter as ProgramsAdapter).selectedPosition

        itemView.findViewById<TextView>(R.id.description).text = program.description

        // Views are recycled, so the previous program's bank rows must be cleared before new ones
        // are added, or they would pile up.
        itemView.findViewById<LinearLayoutCompat>(R.id.banks_container).removeAllViews()
        // With four or fewer offers, each offer gets its own row. With five or more, the fourth
        // slot becomes a collapsible block. For example, with six offers, indices 0–2 are plain
        // rows and the block holds indices 3, 4 and 5. With exactly four offers, index 3 stays a
        // plain row.
        for(i in 0..3) {
            if(i < program.programsData.size) {
                if(i == 3 && program.programsData.size > 4) {
                    val moreBanks = LayoutInflater.from(itemView.context).inflate(R.layout.item_more_banks, null) as LinearLayoutCompat
                    for(n in 3 until program.programsData.size) {
                        moreBanks.findViewById<LinearLayoutCompat>(R.id.more_banks_container).addView(createBankItem(program.programsData[n]))
                    }

                    // This toggles the hidden bank list. The arrow turns 180° in opposite
                    // directions so that it returns to its starting angle.
                    moreBanks.findViewById<LinearLayout>(R.id.expand_more).setOnClickListener {
                        if (moreBanks.findViewById<LinearLayoutCompat>(R.id.more_banks_container).visibility == View.GONE) {
                            moreBanks.findViewById<ImageView>(R.id.arrow).animate().rotationBy(-180f).setDuration(300).start()
                            moreBanks.findViewById<LinearLayoutCompat>(R.id.more_banks_container).visibility = View.VISIBLE
                        } else {
                            moreBanks.findViewById<ImageView>(R.id.arrow).animate().rotationBy(180f).setDuration(300).start()
                            moreBanks.findViewById<LinearLayoutCompat>(R.id.more_banks_container).visibility = View.GONE
                        }
                    }

                    itemView.findViewById<LinearLayoutCompat>(R.id.banks_container).addView(moreBanks)
                } else itemView.findViewById<LinearLayoutCompat>(R.id.banks_container).addView(createBankItem(program.programsData[i]))
            }
        }

        // bindingAdapterPosition is read at click time rather than at bind time, so it reflects
        // the row's current position.
        itemView.setOnClickListener {
            itemView.findViewById<RadioButton>(R.id.check).performClick()
            checkCallback(bindingAdapterPosition)
        }

        // expand and collapse run without animation here, so a rebound row shows its stored state
        // at once. The short info_layout is visible only while the section is collapsed.
        if(program.expanded) {
            itemView.findViewById<ExpandableLayout>(R.id.expand_layout).expand(false)
            itemView.findViewById<ImageView>(R.id.expand_arrow).rotation = 180f
            itemView.findViewById<LinearLayoutCompat>(R.id.info_layout).visibility = View.GONE
        } else {
            itemView.findViewById<ExpandableLayout>(R.id.expand_layout).collapse(false)
            itemView.findViewById<ImageView>(R.id.expand_arrow).rotation = 0f
            itemView.findViewById<LinearLayoutCompat>(R.id.info_layout).visibility = View.VISIBLE
        }

        itemView.findViewById<ImageView>(R.id.expand_arrow).setOnClickListener {
            // Taps during an expand or collapse animation are ignored, which keeps the layout
            // state, the arrow angle and the expanded flag in step.
            if(itemView.findViewById<ExpandableLayout>(R.id.expand_layout).state != ExpandableLayout.State.COLLAPSING && itemView.findViewById<ExpandableLayout>(R.id.expand_layout).state != ExpandableLayout.State.EXPANDING) {
                itemView.findViewById<ExpandableLayout>(R.id.expand_layout).toggle()
                // The flag still holds the pre-toggle state here, so true means the section is now
                // collapsing. It is flipped only after the visuals are updated.
                if(program.expanded) {
                    itemView.findViewById<ImageView>(R.id.expand_arrow).animate().rotationBy(180f).setDuration(300).start()
                    itemView.findViewById<LinearLayoutCompat>(R.id.info_layout).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.expand_arrow).animate().rotationBy(-180f).setDuration(300).start()
                    itemView.findViewById<LinearLayoutCompat>(R.id.info_layout).visibility = View.GONE
                }

                program.expanded = !program.expanded
            }
        }
    }

    /**
     * Builds one bank row for an offer with the logo hidden. Its open link shows a ProgramDialog
     * through the activity's supportFragmentManager.
     */
    private fun createBankItem(programData: ProgramData) : View {
        val layout = LayoutInflater.from(itemView.context).inflate(R.layout.item_program_bank, null) as LinearLayoutCompat
        layout.findViewById<View>(R.id.logo).visibility = View.GONE
        layout.findViewById<TextView>(R.id.name).text = programData.bank.bankName
        layout.findViewById<TextView>(R.id.rate).text = "от ${programData.interestRateFrom}%"
        layout.findViewById<TextView>(R.id.period).text = "до ${programData.creditTimeEnd} лет"
        layout.findViewById<TextView>(R.id.payment).text = "от ${JavaUtils.ParsingNumber(programData.monthPayment.toInt())} ₽"
        layout.findViewById<TextView>(R.id.open).setOnClickListener {
            val dlg = ProgramDialog(programData)
            dlg.show(ctx.supportFragmentManager, "MORTGAGE_PROGRAM")
        }
        return layout
    }
}
