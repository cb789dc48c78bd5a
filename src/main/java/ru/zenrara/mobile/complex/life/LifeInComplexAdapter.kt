/*
 * Shows CardItem cards in a RecyclerView by inflating one item layout per view holder and binding
 * each position's card to it, with taps forwarded to the constructor callback.
 */
package ru.zenrara.mobile.complex.life

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.databinding.ItemLifeInComplexBinding
import ru.zenrara.mobile.domain.CardItem

class LifeInComplexAdapter(val callback: ((CardItem) -> Unit)) : RecyclerView.Adapter<LifeInComplexViewHolder>() {

    private var list = arrayListOf<CardItem>()
    private var isDarkTheme = false

    /**
     * Appends to the items already held, so repeated calls keep the earlier cards as well.
     */
    fun setList(items: List<CardItem>) {
        this.list.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifeInComplexViewHolder {
        val binding = ItemLifeInComplexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LifeInComplexViewHolder(binding, isDarkTheme) {
            callback(it)
        }
    }

    override fun onBindViewHolder(holder: LifeInComplexViewHolder, position: Int) {
        val card = list[position]
        holder.bindItem(card)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The flag is read only when holders are created, so holders made before this call keep the
     * light text colour.
     */
    fun setDarkTheme() {
        isDarkTheme = true
    }
}
