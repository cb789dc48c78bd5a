/*
 * Renders ServiceItem rows from ItemServiceBinding and lets ServiceDiffUtil find changes between
 * submitted lists. It forwards the constructor's click callback to every holder, so the screen
 * that owns the adapter reacts to a tapped service.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffUtil.ServiceDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.ServiceViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.ServiceItem
import ru.zenrara.mobile.databinding.ItemServiceBinding

class ServicesAdapter(private val onClickListener: (ServiceItem) -> Unit) : ListAdapter<ServiceItem, ServiceViewHolder>(ServiceDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    /**
     * getItem reads the current submitted list.
     */
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) = holder.bind(getItem(position), onClickListener)
}
