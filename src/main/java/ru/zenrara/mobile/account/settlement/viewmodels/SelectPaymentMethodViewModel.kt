/*
 * Turns the allowed payment methods into list rows, each pairing the method with a label string
 * and an icon drawable, in the order of availablePaymentMethods.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.PaymentMethodItem
import ru.zenrara.mobile.account.settlement.utils.PaymentMethodType

class SelectPaymentMethodViewModel(
    private val availablePaymentMethods: List<PaymentMethodType>
) : ViewModel() {

    fun getPaymentMethodItems(): LiveData<List<PaymentMethodItem>> {
        val items = MutableLiveData<List<PaymentMethodItem>>()

        val itemsList = availablePaymentMethods.map {
            PaymentMethodItem(
                it,
                when (it) {
                    PaymentMethodType.Card -> R.string.payment_method_card
                    PaymentMethodType.BankDetails -> R.string.payment_method_bank_details
                },
                when (it) {
                    PaymentMethodType.Card -> R.drawable.card_pay
                    PaymentMethodType.BankDetails -> R.drawable.bank_deteil
                }
            )
        }

        items.value = itemsList

        return items
    }
}
