/*
 * Feeds a RecyclerView with the user's forms plus title and add-new entries, keeping list as every
 * item given and searchResult as the shown subset. Each shown item's class picks a view type, the
 * type picks a holder, and binding passes Form items to FormHolder while NewIpotekaHolder sets
 * itself up for the forms screen. setForms, filter and removeForm each rebuild what is shown from
 * list.
 */
package ru.zenrara.mobile.account.mortgage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.holders.FormHolder
import ru.zenrara.mobile.account.mortgage.holders.NewIpotekaHolder
import ru.zenrara.mobile.retrofit.models.AddIpotekaForm
import ru.zenrara.mobile.retrofit.models.Form
import ru.zenrara.mobile.retrofit.models.FormTitle

class FormsAdapter(val activity: MortgageActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_FORM: Int = 0
        private const val TYPE_TITLE: Int = 1
        private const val TYPE_NEW: Int = 2
    }

    /**
     * Positions from the RecyclerView index into this list; list itself is only read when
     * searchResult is rebuilt.
     */
    private var searchResult: ArrayList<Any> = ArrayList()
    private var list: ArrayList<Any> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FormHolder -> holder.setForm(searchResult[position] as Form)
            is NewIpotekaHolder -> holder.initForms()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_FORM -> FormHolder(activity)
        TYPE_TITLE -> FormHolder(activity)
        TYPE_NEW -> NewIpotekaHolder(activity)
        else -> FormHolder(activity)
    }

    override fun getItemCount(): Int = searchResult.size

    override fun getItemViewType(position: Int): Int = when (searchResult[position]) {
        is Form -> TYPE_FORM
        is FormTitle -> TYPE_TITLE
        is AddIpotekaForm -> TYPE_NEW
        else -> TYPE_FORM
    }

    /**
     * Appends rather than replaces and calls no notify method, so the caller decides when the view
     * refreshes.
     */
    fun setForms(forms: ArrayList<Any>) {
        list.addAll(forms)
        searchResult.addAll(forms)
    }

    /**
     * Only Form items are tested, by whether their id's lowercased text begins with search: "7"
     * keeps id 71 but not id 17. Titles and the add entry always remain, and an empty search
     * restores every item. No exception is caught here.
     */
    fun filter(search: String) {
        searchResult.clear()

        if (search.isNotEmpty()) {
            list.forEach {
                if (it is Form) {
                    if (it.id.toString().lowercase().startsWith(search)) searchResult.add(it)
                } else searchResult.add(it)
            }
        } else searchResult.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * index is a position in the full list; afterwards any filter is dropped and all remaining
     * items are shown.
     */
    fun removeForm(index: Int) {
        searchResult.clear()
        list.removeAt(index)
        searchResult.addAll(list)
        notifyDataSetChanged()
    }

}
