/*
 * Feeds a RecyclerView with Form items and an AddIpotekaForm entry, keeping two lists: list holds
 * every item passed in, and searchResult holds what is shown. getItemViewType picks a view type
 * from the shown item's class, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * casts the item back to Form for ApprovalHolder. setApprovals fills both lists, filter rebuilds
 * searchResult from list, and removeApproval deletes from list and then shows everything again.
 */
package ru.zenrara.mobile.account.mortgage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.holders.ApprovalHolder
import ru.zenrara.mobile.account.mortgage.holders.FormHolder
import ru.zenrara.mobile.account.mortgage.holders.NewIpotekaHolder
import ru.zenrara.mobile.retrofit.models.AddIpotekaForm
import ru.zenrara.mobile.retrofit.models.Form

class ApprovalAdapter(val activity: MortgageActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_APPROVAL: Int = 0
        private const val TYPE_NEW: Int = 1
    }

    /**
     * The shown subset of list; every position the RecyclerView passes in indexes into this list,
     * not into list.
     */
    private var searchResult: ArrayList<Any> = ArrayList()
    private var list: ArrayList<Any> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ApprovalHolder -> holder.setApproval(searchResult[position] as Form)
            is NewIpotekaHolder -> holder.initApproval()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_APPROVAL -> ApprovalHolder(activity)
        TYPE_NEW -> NewIpotekaHolder(activity)
        else -> FormHolder(activity)
    }

    override fun getItemCount(): Int = searchResult.size

    override fun getItemViewType(position: Int): Int = when (searchResult[position]) {
        is Form -> TYPE_APPROVAL
        is AddIpotekaForm -> TYPE_NEW
        else -> TYPE_APPROVAL
    }

    /**
     * Appends to both lists rather than replacing them, and calls no notify method, so calling it
     * twice shows each item twice.
     */
    fun setApprovals(approvals: ArrayList<Any>) {
        list.addAll(approvals)
        searchResult.addAll(approvals)
    }

    /**
     * Non-Form items always stay. A Form stays when its id's lowercased text starts with search,
     * so "12" keeps id 123 and drops id 45. An empty search restores every item.
     */
    fun filter(search: String) {
        searchResult.clear()

        if (search.isNotEmpty()) {
            list.forEach {
                if (it is Form) {
                    try {
                        if (it.id.toString().lowercase().startsWith(search)) searchResult.add(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else searchResult.add(it)
            }
        } else searchResult.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * index is a position in the full list, not in the filtered one; afterwards any active filter
     * is dropped and every remaining item is shown.
     */
    fun removeApproval(index: Int) {
        searchResult.clear()
        list.removeAt(index)
        searchResult.addAll(list)
        notifyDataSetChanged()
    }

}
