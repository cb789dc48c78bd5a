/*
 * modelClass is not checked: every call returns a new SelectPaymentMethodViewModel built with the
 * given payment methods, cast to the requested type.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.account.settlement.utils.PaymentMethodType

class SelectPaymentMethodViewModelFactory(
    private val availablePaymentMethods: List<PaymentMethodType>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectPaymentMethodViewModel(availablePaymentMethods) as T
    }
}
