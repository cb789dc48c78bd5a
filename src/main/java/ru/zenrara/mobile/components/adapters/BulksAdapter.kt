/*
 * Displays Bulk items with radio buttons and keeps a multi-item selection that it reports through
 * clickBulks. Every holder draws its row from listBulks and the shared selectedBulksArrayList. A
 * tap toggles the tapped item in the selection, hands the list to the callback and rebinds all
 * rows.
 */
package ru.zenrara.mobile.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.entities.bulks.Bulk

class BulksAdapter(private val clickBulks: (ArrayList<Bulk>) -> Unit) :
    RecyclerView.Adapter<BulksAdapter.BulksItemHolder>() {
    private val listBulks = ArrayList<Bulk>()
    /**
     * Shared by all holders and passed directly to clickBulks, so the receiver gets this same list
     * instance, which later taps keep changing.
     */
    var selectedBulksArrayList: ArrayList<Bulk> = ArrayList()


    fun setList(listOfElements: List<Bulk>?) {
        listBulks.clear()
        // A null argument empties the adapter.
        listBulks.addAll(listOfElements ?: arrayListOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listBulks.size
    }

    override fun onBindViewHolder(holder: BulksItemHolder, position: Int) {
        val data = listBulks[position]
        holder.bindItem(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulksItemHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_one_mortgage, parent, false)
        return BulksItemHolder(itemView)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class BulksItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val mainView = view
        private val titleTextView: TextView = view.findViewById(R.id.title_text_view)
        private val descriptionTextView = view.findViewById<TextView>(R.id.description_text_view)
        private val selectedRadioButton: RadioButton = view.findViewById(R.id.selected_radio_button)

        fun bindItem(item: Bulk) {
            titleTextView.text = item.title
            // The run block sets the date text and returns true, so the text is only written when
            // settlement is non-empty; otherwise the view is hidden and keeps whatever text it
            // had.
            descriptionTextView.isVisible = !item.settlement.isNullOrEmpty() &&
                    descriptionTextView.run {
                        text = item.getFinalDate()
                        true
                    }
            // With nothing selected, the first row is shown checked as a default.
            selectedRadioButton.isChecked =
                selectedBulksArrayList.contains(item) ||
                        (selectedBulksArrayList.isEmpty() && bindingAdapterPosition == 0)

            mainView.setOnClickListener { selectPosition(item) }
            selectedRadioButton.setOnClickListener { selectPosition(item) }
        }

        private fun selectPosition(bulk: Bulk) {
            val isSelected: Boolean

            if (selectedBulksArrayList.contains(bulk) && selectedBulksArrayList.isNotEmpty()) {
                selectedBulksArrayList.remove(bulk)
                isSelected = false
            } else {
                // A bulk with id "-1" is never stored; tapping it empties the selection instead,
                // which makes row 0 appear checked again.
                if (bulk.id != "-1") {
                    selectedBulksArrayList.add(bulk)
                } else {
                    selectedBulksArrayList.clear()
                }

                isSelected = true
            }

            selectedRadioButton.isChecked = isSelected
            clickBulks.invoke(selectedBulksArrayList)

            // The full rebind also refreshes other rows, such as the row-0 default that depends on
            // whether the selection is empty.
            notifyDataSetChanged()
        }
    }
}
