/*
 * RecyclerView adapter for benefit rows mixed with banner rows, where at most one benefit is
 * highlighted by matching its id. list and reserveList come from the base search adapter. search
 * filters reserveList and hands the result to setListFromFilteredList. Tapping a row only passes
 * its benefit to callbackId. The highlight moves only when changeSelect or removeSelected updates
 * id and asks the affected rows to rebind.
 */
package ru.zenrara.mobile.flats.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.selection.AbstractMultiSelectWithSearchAdapter
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder
import ru.zenrara.mobile.databinding.ItemBenefitBannerBinding
import ru.zenrara.mobile.databinding.ItemBenefitBinding
import ru.zenrara.mobile.flats.holders.BenefitBannerHolder
import ru.zenrara.mobile.flats.holders.BenefitHolder
import ru.zenrara.mobile.retrofit.models.PikBenefit

class BenefitsAdapter(
    val mode: Mode = Mode.BenefitInFlat,
    private val callbackId: (PikBenefit) -> Unit
) : AbstractMultiSelectWithSearchAdapter<AbstractSelectViewHolder<BenefitsAdapter.BenefitItems>, BenefitsAdapter.BenefitItems>() {

    companion object {
        const val TYPE_BENEFIT = 0
        const val TYPE_BANNER = 2
    }

    enum class Mode {
        BenefitInFlat, BenefitInReserved
    }

    sealed class BenefitItems {
        object BenefitBanner : BenefitItems()
        class BenefitData(val data: PikBenefit) : BenefitItems()
    }

    /**
     * Id of the highlighted benefit; null before any selection, and -1 after removeSelected.
     */
    var id: Long? = null

    /**
     * Any view type other than TYPE_BANNER, including unknown ones, gets a plain benefit row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractSelectViewHolder<BenefitItems> {
        return when(viewType) {
            TYPE_BENEFIT -> {
                val itemBinding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BenefitHolder(itemBinding.root) as AbstractSelectViewHolder<BenefitItems>
            }
            TYPE_BANNER -> {
                val itemBinding = ItemBenefitBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BenefitBannerHolder(itemBinding) as AbstractSelectViewHolder<BenefitItems>
            }
            else -> {
                val itemBinding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BenefitHolder(itemBinding.root) as AbstractSelectViewHolder<BenefitItems>
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AbstractSelectViewHolder<BenefitItems>, @SuppressLint("RecyclerView") position: Int) {
        if (holder is BenefitHolder) {
            val item = list[position]

            // The whole list is scanned on every bind, so only the first benefit whose id equals
            // id is drawn selected. With no match, indexOfFirst gives -1 and no row is
            // highlighted.
            val selectIndex = list.indexOfFirst { (it is BenefitItems.BenefitData && it.data.id == id) }
            holder.bindItem(item, selectIndex == position)

            // The item is read from list when the tap happens, using the position captured at
            // bind. Selection itself is not changed here.
            holder.view.setOnClickListener {
                callbackId.invoke((list[position] as BenefitItems.BenefitData).data)
            }
        } else if (holder is BenefitBannerHolder) {
            holder.bindItem(list[position], false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed BenefitItems, so no else branch is needed.
        return when(list[position]) {
            is BenefitItems.BenefitData -> TYPE_BENEFIT
            is BenefitItems.BenefitBanner -> TYPE_BANNER
        }
    }

    /**
     * Both notifications only schedule rebinds, which run after id has been updated below. For
     * example, going from id 5 to 8 rebinds the row for benefit 5 and the row for 8, and both then
     * compare against 8. Calling again with the current id does nothing.
     */
    fun changeSelect(positionId: Long) {
        if(this.id == positionId) return

        //снимаем выделение
        val selectIndex = list.indexOfFirst { it is BenefitItems.BenefitData && it.data.id == id }
        notifyItemChanged(selectIndex)

        // выделяем текущий
        val newIndex = list.indexOfFirst { it is BenefitItems.BenefitData && it.data.id == positionId }
        notifyItemChanged(newIndex)

        this.id = positionId
    }

    /**
     * Rebinds the highlighted row with id set to -1, so it no longer matches unless a benefit's id
     * is -1.
     */
    fun removeSelected(){
        val selectIndex = list.indexOfFirst { it is BenefitItems.BenefitData && it.data.id == id }
        notifyItemChanged(selectIndex)

        id = -1
    }

    /**
     * For true or false, only benefit rows whose isFamily equals the argument are kept, which
     * drops banner rows; both branches apply the same filter. null restores the whole reserveList,
     * banners included.
     */
    fun search(isFamily: Boolean? = null) {
        val newList = when(isFamily){
            true -> reserveList.filter { it is BenefitItems.BenefitData && it.data.isFamily == isFamily }
            false -> reserveList.filter { it is BenefitItems.BenefitData && it.data.isFamily == isFamily }
            else -> reserveList
        }
        setListFromFilteredList(newList)
    }
}
