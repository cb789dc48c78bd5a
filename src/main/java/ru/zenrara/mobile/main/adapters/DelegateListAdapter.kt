/*
 * Shows a list of SimpleItem values by giving each item to the first delegate in an ordered list
 * that claims it. The same list also drives DelegateSimpleDiffUtil, so view types and item
 * identity both follow delegate order.
 */
package ru.zenrara.mobile.main.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.zenrara.mobile.main.adapters.delegate.Delegate
import ru.zenrara.mobile.main.adapters.diffUtil.DelegateSimpleDiffUtil
import ru.zenrara.mobile.main.adapters.holders.DelegateViewHolder
import ru.zenrara.mobile.main.adapters.items.SimpleItem

class DelegateListAdapter private constructor(
    private val delegatesList: ArrayList<Delegate<SimpleItem, ViewBinding, Any>>
) : ListAdapter<SimpleItem, DelegateViewHolder<SimpleItem, ViewBinding>>(DelegateSimpleDiffUtil(delegatesList)) {

    companion object {

        fun newInstance(vararg delegates: Delegate<out SimpleItem, out ViewBinding, out Any?>): DelegateListAdapter {
            // Type arguments are erased at runtime, so this filter keeps every delegate and only
            // changes the static type; the vararg order is kept.
            val arrayList = delegates.filterIsInstance<Delegate<SimpleItem, ViewBinding, Any>>()
            return DelegateListAdapter(ArrayList(arrayList))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder<SimpleItem, ViewBinding> {
        val delegateViewHolder = delegatesList[viewType].createViewHolder(parent)
        return delegateViewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val el = getItem(position)
        // The delegate's index becomes the view type: with delegates (A, B), an item only B claims
        // gives 1, which onCreateViewHolder uses to pick B.
        return delegatesList.indexOfFirst { delegate -> delegate.isItemForThisDelegate(el) }
    }

    override fun onBindViewHolder(holder: DelegateViewHolder<SimpleItem, ViewBinding>, position: Int) {
        val el = getItem(position)
        val delegates = delegatesList.find { delegate -> delegate.isItemForThisDelegate(el) }
        delegates?.bindViewHolder(el, holder)
    }
}
