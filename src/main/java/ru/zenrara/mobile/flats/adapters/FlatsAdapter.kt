/*
 * Feeds a RecyclerView with a mixed list of title rows, flat cards and a promo block, picking the
 * holder by item subtype and diffing updates through ListAdapter. setList stores the benefit and
 * benefit info name before submitting, so holders bound afterwards read the new values. A scroll
 * listener, registered only while attached, calls loadNewData near the end and then blocks repeats
 * through isDataLoading until the owner calls setDataLoading(false).
 */
package ru.zenrara.mobile.flats.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.flats.holders.FlatsHolder
import ru.zenrara.mobile.flats.holders.FlatsPromoHolder
import ru.zenrara.mobile.flats.holders.FlatsTitleHolder
import ru.zenrara.mobile.flats.viewmodels.FlatsViewModel.FlatsContent
import ru.zenrara.mobile.main.PikActivity

/**
 * isDataLoading defaults to true, so scrolling requests nothing until the owner first calls
 * setDataLoading(false).
 */
class FlatsAdapter(
    private val activity: PikActivity,
    private var isDataLoading: Boolean = true,
    val loadNewData: () -> (Unit)
) : ListAdapter<FlatsContent, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    companion object {
        private const val TYPE_APARTMENT = 1
        private const val TYPE_TITLE = 2
        private const val TYPE_PROMO = 3
    }

    /**
     * Handed to every FlatsHolder on bind and replaced by each setList call.
     */
    private var slug: Benefit? = null
    private var benefitInfoName: String? = null

    fun setList(list: ArrayList<FlatsContent>, currentBenefit: Benefit? = null, benefitInfoName: String?) {
        slug = currentBenefit
        this.benefitInfoName = benefitInfoName
        submitList(list)
    }

    fun setDataLoading(isLoading: Boolean) {
        isDataLoading = isLoading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> FlatsTitleHolder(parent.context)
            // The name reaches the promo holder only at creation, so a recycled promo holder keeps
            // the name it was built with.
            TYPE_PROMO -> FlatsPromoHolder(activity, benefitInfoName)
            else -> FlatsHolder(activity)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast follows getItemViewType: Flat items map to TYPE_APARTMENT and the else branch
        // that builds FlatsHolder, titles to FlatsTitleHolder.
        when (holder) {
            is FlatsHolder -> holder.setFlat((getItem(position) as FlatsContent.Flat).data, slug)
            is FlatsTitleHolder -> holder.setTitle((getItem(position) as FlatsContent.TitleContent).data)
            is FlatsPromoHolder -> holder.init()
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FlatsContent.TitleContent -> TYPE_TITLE
        is FlatsContent.EmptyPromo -> TYPE_PROMO
        else -> TYPE_APARTMENT
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Requests the next page once the last visible item is near the end of the list
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                val lastPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Example: with 20 items, a last visible position of 18 or 19 passes the first two
                // checks; itemCount > 1 stops a single-row list from loading.
                if (itemCount - 2 <= lastPosition && itemCount >= lastPosition
                    && !isDataLoading && itemCount > 1) {
                    loadNewData()
                    // Set right after the call, so further scroll events during the same load do
                    // not request again; only setDataLoading clears it.
                    isDataLoading = true
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removed again on detach, so the listener does not stay on a RecyclerView this adapter no
        // longer serves.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<FlatsContent>() {
        override fun areItemsTheSame(oldItem: FlatsContent, newItem: FlatsContent): Boolean {
            // Titles match by name and flats by id; a promo never matches, so DiffUtil treats
            // every promo as removed and reinserted on each submitted list.
            return when (oldItem) {
                is FlatsContent.TitleContent -> if (newItem is FlatsContent.TitleContent) oldItem.data.name == newItem.data.name else false
                is FlatsContent.Flat -> if (newItem is FlatsContent.Flat) oldItem.data.id == newItem.data.id else false
                is FlatsContent.EmptyPromo -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: FlatsContent,
            newItem: FlatsContent
        ): Boolean {
            // Uses the subtypes' equals.
            return oldItem == newItem
        }

    }
}
