/*
 * Shows one payment method. item.iconDrawable is set as the icon view's background, and item.name
 * is resolved through getString, so both must be valid resource ids. A click on the row hands the
 * item to onClick.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.adapters.items.PaymentMethodItem
import ru.zenrara.mobile.databinding.ItemSelectPaymentMethodBinding

class PaymentMethodViewHolder(private val binding: ItemSelectPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PaymentMethodItem, onClick: (PaymentMethodItem) -> Unit) {
        with(binding) {
            paymentIconImageView.setBackgroundResource(item.iconDrawable)
            paymentMethodNameTextView.text = root.context.getString(item.name)
        }

        binding.root.setOnClickListener { onClick(item) }
    }
}
