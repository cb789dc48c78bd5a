/*
 * Shows benefit groups as a single-choice list: a leading "no benefit" row, radio rows for groups
 * that hold one benefit, and rows that nest a ChildMortgageAdapter for groups with several. The
 * shared selectedItem pair records the choice as (row, sub-index): (-1, -1) for the leading row,
 * (row, -1) for a one-benefit row and (row, child index) for a nested pick. On a click, each
 * holder writes selectedItem, reports the benefit and pair to clickBenefit, and calls
 * notifyDataSetChanged. That makes every row rebind and read its checked state back from
 * selectedItem. setList must run first, since it both fills the list and inserts the leading
 * placeholder.
 */
package ru.zenrara.mobile.components.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.entities.benefits.Benefits

/**
 * The caller may preset selectedItem to restore a choice; while it is null, no holder's comparison
 * matches, so no row shows as checked.
 */
class MortgageAdapter(
    var selectedItem: Pair<Int, Int>?,
    private val clickBenefit: (Benefit?, Pair<Int, Int>) -> Unit
) : RecyclerView.Adapter<AbstractNoSelectViewHolder<MortgageAdapter.MortgageItems>>() {
    /**
     * After setList, index 0 is null and each later index holds one group, so list positions match
     * adapter positions.
     */
    private val list = ArrayList<Benefits?>()

    /**
     * Wraps what a holder binds: EmptyItem for the placeholder row, DataItem for a group.
     */
    sealed class MortgageItems {
        class EmptyItem(val data: Benefit?) : MortgageItems()
        class DataItem(val data: Benefits) : MortgageItems()
    }

    fun setList(listOfElements : List<Benefits>) {
        list.clear()
        // the first row is the "no benefit" option
        list.add(null)
        list.addAll(listOfElements)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The null placeholder is type 0. A group with 3 benefits is type 1 and gets a nested list,
     * while a group with one benefit or an empty list is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (list[position] == null) {
            return 0
        }

        if (list[position]?.data?.size!! > 1) {
            return 1
        }

        return 2
    }

    override fun onBindViewHolder(holder: AbstractNoSelectViewHolder<MortgageItems>, position: Int) {
        // Only position 0 holds null, because setList inserts the placeholder there.
        if (position == 0) {
            holder.bindItem(MortgageItems.EmptyItem(null))
        } else {
            list[position]?.let { holder.bindItem(MortgageItems.DataItem(it)) }
        }
    }

    /**
     * Type 0 matches neither branch, so it falls through to the placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractNoSelectViewHolder<MortgageItems> {
        if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_many_mortgage, parent, false)
            return MortgageHolder(itemView)
        }

        if (viewType == 2) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_one_mortgage, parent, false)
            return OneMortgageHolder(itemView)
        }

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_first_item_choose_the_terms_of_purcase, parent, false)
        return EmptyHolder(itemView)
    }

    /**
     * Each id equals the row's position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MortgageHolder(recyclerView: View) : AbstractNoSelectViewHolder<MortgageItems>(recyclerView) {
        private val titleTextView: TextView = recyclerView.findViewById<TextView>(R.id.titleTextView)
        private val childRecyclerView: RecyclerView = recyclerView.findViewById<RecyclerView>(R.id.childRecyclerView)
        private val manyItemsRoundKornerRelativeLayout: View = recyclerView.findViewById<RoundKornerRelativeLayout>(R.id.manyItemsRoundKornerRelativeLayout)

        override fun bindItem(item: MortgageItems) {
            val data = (item as MortgageItems.DataItem).data

            titleTextView.text = data.name
            if ((data.data?.size ?: 0) > 1) {
                manyItemsRoundKornerRelativeLayout.visibility = View.VISIBLE
            } else {
                manyItemsRoundKornerRelativeLayout.visibility = View.GONE
            }
            // The child gets a preselected index only when this row owns the selection. For
            // example, selectedItem (3, 1) gives row 3 subPosition 1, and every other row gets
            // null.
            val subPosition = if (bindingAdapterPosition == selectedItem?.first) selectedItem?.second else null
            // The callback reads bindingAdapterPosition when the click happens, not when the row
            // was bound.
            val adapter = ChildMortgageAdapter(subPosition) { one, subposition ->
                selectedItem = Pair(bindingAdapterPosition, subposition)
                clickBenefit(one, Pair(bindingAdapterPosition, subposition))
                notifyDataSetChanged()
            }
            adapter.setList(data.data)
            childRecyclerView.adapter = adapter
        }
    }

    inner class OneMortgageHolder(private val mainView: View) : AbstractNoSelectViewHolder<MortgageItems>(mainView) {
        private val titleTextView = mainView.findViewById<TextView>(R.id.title_text_view)
        private val descriptionTextView = mainView.findViewById<TextView>(R.id.description_text_view)
        private val selectedRadioButton = mainView.findViewById<RadioButton>(R.id.selected_radio_button)

        override fun bindItem(item: MortgageItems) {
            val data = (item as MortgageItems.DataItem).data

            titleTextView.text = data.name
            val description = data.data?.firstOrNull()?.description
            descriptionTextView.text = Html.fromHtml(description ?: "")
            // One-benefit rows use -1 as the sub-index, so (4, -1) checks row 4.
            selectedRadioButton.isChecked = selectedItem == Pair(bindingAdapterPosition, -1)
            // The row and its button both lead to the same selection path.
            mainView.setOnClickListener {
                selectPosition(data.data?.firstOrNull())
            }
            selectedRadioButton.setOnClickListener {
                selectPosition(data.data?.firstOrNull())
            }
        }

        internal fun selectPosition(data: Benefit?) {
            // Every row is redrawn here, so its button follows selectedItem.
            selectedItem = Pair(bindingAdapterPosition, -1)
            // This checks the button at once, before the full rebind reaches it.
            selectedRadioButton.isChecked = true

            clickBenefit(data, Pair(bindingAdapterPosition, -1))
            notifyDataSetChanged()
        }
    }

    inner class EmptyHolder(private val mainView: View) : AbstractNoSelectViewHolder<MortgageItems>(mainView) {
        private val selectedRadioButton = mainView.findViewById<RadioButton>(R.id.selectedRadioButton)

        override fun bindItem(item: MortgageItems) {
            selectedRadioButton.isChecked = selectedItem == Pair(-1, -1)
            mainView.setOnClickListener {
                selectPosition()
            }
            selectedRadioButton.setOnClickListener {
                selectPosition()
            }
        }

        /**
         * Unlike the other holders, this one requests the rebind before it calls clickBenefit.
         */
        internal fun selectPosition() {
            selectedItem = Pair(-1, -1)
            selectedRadioButton.isChecked = true
            notifyDataSetChanged()

            // A null benefit with (-1, -1) reports that no benefit is chosen.
            clickBenefit(null, Pair(-1, -1))
        }
    }
}
