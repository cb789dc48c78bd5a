/*
 * Shows programs in a RecyclerView and tracks one chosen row. Each holder reports a tap with its
 * position, the adapter stores it and then calls selectCallback.
 */
package ru.zenrara.mobile.mortgage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.mortgage.holders.ProgramHolder
import ru.zenrara.mobile.retrofit.models.Program

class ProgramsAdapter(
        val activity: PikActivity,
        val list: List<Program>,
        val selectCallback: () -> Unit
) : RecyclerView.Adapter<ProgramHolder>() {

    /**
     * Position of the chosen row, or -1 until the first tap.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramHolder {
        return ProgramHolder(activity) {
            // Rebinds the previously chosen row so it can redraw. A repeat tap on the same row
            // skips the rebind but still runs the callback.
            if (selectedPosition != -1 && selectedPosition != it)
                notifyItemChanged(selectedPosition)
            selectedPosition = it
            selectCallback()
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProgramHolder, position: Int) {
        holder.setProgram(list[position])
    }
}
