/*
 * An adapter for CardItem rows passes the click callback and a theme flag to each
 * FeaturesViewHolder it creates.
 */
package ru.zenrara.mobile.complex.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectAdapter
import ru.zenrara.mobile.databinding.ItemFeatureRecyclerBinding
import ru.zenrara.mobile.domain.CardItem

class FeaturesAdapter(
    val callback: (CardItem) -> Unit
) : AbstractNoSelectAdapter<CardItem, FeaturesViewHolder>() {

    /**
     * The flag is read only when a holder is created. Call setDarkTheme before rows are made,
     * because existing holders keep the old value.
     */
    private var isDarkTheme = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        val binding = ItemFeatureRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturesViewHolder(binding, isDarkTheme, callback)
    }

    /**
     * Nothing sets the flag back to false.
     */
    fun setDarkTheme() {
        isDarkTheme = true
    }
}
