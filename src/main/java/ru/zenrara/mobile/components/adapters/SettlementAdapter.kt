/*
 * Shows settlement options as radio rows and tracks the single choice by the item's key, not by
 * its position. Each bind checks the button when the item's key equals selectedPikSettlementKey. A
 * click stores that key, passes the item to clickSettlement and rebinds every row, so the check
 * marks follow the stored key.
 */
package ru.zenrara.mobile.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.PikSettlement

class SettlementAdapter(private val clickSettlement: (PikSettlement) -> Unit) :
    RecyclerView.Adapter<SettlementAdapter.SettlementItemHolder>() {
    private val listSettlement = ArrayList<PikSettlement>()
    /**
     * Set from outside to preselect an option. Every row compares its key to this value, so items
     * that share a key are checked together.
     */
    var selectedPikSettlementKey = ""

    fun setList(listOfElements : List<PikSettlement>?) {
        listSettlement.clear()
        // Null input leaves the list empty.
        listSettlement.addAll(listOfElements ?: ArrayList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listSettlement.size
    }

    override fun onBindViewHolder(holder: SettlementItemHolder, position: Int) {
        holder.bindItem(listSettlement[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_one_radiobutton_with_description, parent, false)
        return SettlementItemHolder(itemView)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class SettlementItemHolder(private val mainView: View) : RecyclerView.ViewHolder(mainView) {
        private val descriptionTextView = mainView.findViewById<TextView>(R.id.description_text_view)
        private val selectedRadioButton = mainView.findViewById<RadioButton>(R.id.selected_radio_button)

        fun bindItem(item: PikSettlement) {
            descriptionTextView.text = item.text
            selectedRadioButton.isChecked = selectedPikSettlementKey == item.key
            mainView.setOnClickListener { selectPosition(item) }
            selectedRadioButton.setOnClickListener { selectPosition(item) }
        }

        internal fun selectPosition(data: PikSettlement) {
            // The key is stored before the rebind, so every row compares against the new value.
            selectedPikSettlementKey = data.key
            clickSettlement.invoke(data)
            notifyDataSetChanged()
        }
    }
}
