/*
 * Shows FeatureFlat items, each with a radio button, and keeps the chosen items in
 * selectedFeatures. setList replaces the rows. Each bind wraps an item in
 * FlatFeatureItems.DataItem for OneItemHolder, which sets the check from selectedFeatures. A tap
 * on the row or on the button toggles the feature in that list, updates the button directly and
 * passes the same list to clickFeatures.
 */
package ru.zenrara.mobile.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.FeatureFlat

/**
 * selectedFeatures is changed in place and is the same instance given to clickFeatures, so the
 * caller and the adapter share one list. Because it is a var it can be replaced, and later binds
 * read the new list.
 */
class FlatFeaturesAdapter(
    var selectedFeatures: ArrayList<FeatureFlat>,
    private val clickFeatures: (featureFlat: ArrayList<FeatureFlat>) -> Unit
) : RecyclerView.Adapter<FlatFeaturesAdapter.FlatFeaturesViewHolder<FlatFeaturesAdapter.FlatFeatureItems>>() {

    /**
     * Row storage owned by the adapter. setList clears and refills it, so later changes to the
     * caller's list do not appear.
     */
    private val list = ArrayList<FeatureFlat>()

    // Задаем список
    fun setList(listOfElements: List<FeatureFlat>) {
        list.clear()
        list.addAll(listOfElements)
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(
        holder: FlatFeaturesViewHolder<FlatFeatureItems>,
        position: Int
    ) {
        val item = list[position]
        holder.bindItem(FlatFeatureItems.DataItem(item))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlatFeaturesViewHolder<FlatFeatureItems> {
        return OneItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_one_radiobutton_with_description, parent, false)
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * A single-case wrapper. bindItem casts to DataItem, so any other subtype would throw
     * ClassCastException.
     */
    sealed class FlatFeatureItems {
        class DataItem(val data: FeatureFlat) : FlatFeatureItems()
    }

    abstract class FlatFeaturesViewHolder<T>(val view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bindItem(item: T)
    }

    /**
     * Declared inner so it can read and change the adapter's selectedFeatures.
     */
    inner class OneItemHolder(view: View) :
        FlatFeaturesViewHolder<FlatFeatureItems>(view) {

        private val mainView: View = view
        private val descriptionTextView: TextView = view.findViewById(R.id.description_text_view)

        private val selectedRadioButton: RadioButton = view.findViewById(R.id.selected_radio_button)

        override fun bindItem(item: FlatFeatureItems) {
            item as FlatFeatureItems.DataItem
            val dataItem = item.data

            descriptionTextView.text = dataItem.name
            // Checked when selectedFeatures holds an item equal to dataItem, as judged by
            // FeatureFlat's equals.
            selectedRadioButton.isChecked =
                !selectedFeatures.isNullOrEmpty() && selectedFeatures.contains(dataItem)

            // Клик на весь элемент
            mainView.setOnClickListener {
                selectPosition(dataItem)
            }

            // Клик на радиокнопку
            selectedRadioButton.setOnClickListener {
                selectPosition(dataItem)
            }
        }

        // Клик выделения
        private fun selectPosition(featureFlat: FeatureFlat) {
            // Toggles membership: an absent item is added and marked selected, and a present one
            // is removed and marked unselected. The button is set here rather than through a
            // rebind, which also clears a RadioButton's own click check when an item is
            // deselected.
            val selected: Boolean
            if (!selectedFeatures.contains(featureFlat)) {
                selectedFeatures.add(featureFlat)
                selected = true
            } else {
                selectedFeatures.remove(featureFlat)
                selected = false
            }
            selectedRadioButton.isChecked = selected
            // The callback receives the live list, even when the last removal has left it empty.
            clickFeatures(selectedFeatures)
        }
    }
}
