/*
 * Binds PaymentMethodItem rows to ItemSelectPaymentMethodBinding views, with PaymentMethodDiffUtil
 * computing changes between submitted lists. The onClick lambda from the constructor is given to
 * every holder, so whoever creates the adapter handles the choice of method.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffUtil.PaymentMethodDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.PaymentMethodViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.PaymentMethodItem
import ru.zenrara.mobile.databinding.ItemSelectPaymentMethodBinding

class SelectPaymentMethodAdapter(private val onClick: (PaymentMethodItem) -> Unit) : ListAdapter<PaymentMethodItem, PaymentMethodViewHolder>(PaymentMethodDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ItemSelectPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding)

    }

    /**
     * Row data comes from the last list passed to submitList.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) = holder.bind(getItem(position), onClick)
}
