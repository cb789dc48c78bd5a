/*
 * Diff callback for payment method rows: two items are the same row when their method matches.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.PaymentMethodItem

class PaymentMethodDiffUtil : DiffUtil.ItemCallback<PaymentMethodItem>() {

    override fun areItemsTheSame(
        oldItem: PaymentMethodItem,
        newItem: PaymentMethodItem
    ): Boolean {
        return oldItem.method == newItem.method
    }

    override fun areContentsTheSame(
        oldItem: PaymentMethodItem,
        newItem: PaymentMethodItem
    ): Boolean {
        // Content is unchanged only when the two items are equal as a whole.
        return oldItem == newItem
    }

}
