/*
 * Lists Benefit items as a single-choice radio group and tracks the chosen row by its adapter
 * position in selectedItem. The constructor may preselect a position; null leaves every row
 * unchecked. Tapping a row or its button records that position, checks the button and passes the
 * benefit and its position to clickBenefit.
 */
package ru.zenrara.mobile.components.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.entities.benefits.Benefit

class ChildMortgageAdapter(
    private var selectedItem: Int? = null,
    private val clickBenefit: (Benefit, Int) -> Unit
) :
    RecyclerView.Adapter<ChildMortgageAdapter.ChildMortgageViewHolder<Benefit>>() {
    private val benefitList = ArrayList<Benefit>()

    fun setList(listOfElements: List<Benefit>) {
        benefitList.clear()
        benefitList.addAll(listOfElements)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChildMortgageViewHolder<Benefit>, position: Int) {
        val data = benefitList[position]
        holder.bindItem(data)
    }

    override fun getItemCount(): Int {
        return benefitList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildMortgageViewHolder<Benefit> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_choose_the_terms_of_purcase, parent, false)
        return ChildMortgageViewHolder(itemView)
    }

    inner class ChildMortgageViewHolder<T>(view: View) :
        RecyclerView.ViewHolder(view) {

        private val mainView = view
        private val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        private val selectedRadioButton: RadioButton = view.findViewById(R.id.selectedRadioButton)

        fun bindItem(item: Benefit) {
            // The description is parsed as HTML, so its markup is rendered rather than shown as
            // plain text.
            descriptionTextView.text = Html.fromHtml(item.description)
            // A row is checked only if its current position equals selectedItem; a position is
            // stored rather than an item, so after setList the mark stays on the same index.
            selectedRadioButton.isChecked = bindingAdapterPosition == selectedItem

            mainView.setOnClickListener { selectPosition(item) }
            selectedRadioButton.setOnClickListener { selectPosition(item) }
        }

        /**
         * Only this row's button is set here; other rows, including one that was checked before,
         * are redrawn from the new selectedItem only when they are next bound.
         */
        private fun selectPosition(data: Benefit) {
            selectedItem = bindingAdapterPosition
            selectedRadioButton.isChecked = true
            clickBenefit.invoke(data, bindingAdapterPosition)
        }
    }
}
