/*
 * Describes one payment-type page of the benefits dialog. init fills the page from loaded
 * benefits, and getSelectedBenefitData then reports the choice for its PaymentType.
 */
package ru.zenrara.mobile.account.reserved.fragments

import androidx.fragment.app.Fragment

import ru.zenrara.mobile.account.reserved.dialogs.PaymentType
import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogBenefits
import ru.zenrara.mobile.retrofit.models.PikBenefits

interface BenefitsPage {
    fun init(benefits: PikBenefits)
    fun getFragment(): Fragment
    fun getPaymentType(): PaymentType
    fun getSelectedBenefitData(): ReservedDialogBenefits.SelectedBenefitData
}
