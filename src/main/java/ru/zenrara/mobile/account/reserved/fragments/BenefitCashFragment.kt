/*
 * Shows the cash payment page of the benefits dialog. init builds a single-item list from the
 * first cash benefit and binds it to a RecyclerView. A click marks cash as the shared selected
 * payment type on ReservedDialogBenefits, enables the parent's button and highlights the item. An
 * observer on that shared type clears the highlight when another type is chosen. init must run
 * while the view exists and before getSelectedBenefitData, which reads the lateinit cashItem.
 */
package ru.zenrara.mobile.account.reserved.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.dialogs.PaymentType
import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogBenefits
import ru.zenrara.mobile.flats.adapters.BenefitsAdapter
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.PikBenefits

class BenefitCashFragment : PikFragment(), BenefitsPage {

    override val layout = R.layout.dialog_reserved_benefits_cash
    override fun getFragment(): Fragment = this
    override fun getPaymentType(): PaymentType = PaymentType.cash
    private lateinit var benefitAdapter: BenefitsAdapter
    /**
     * Assigned only in init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cashItem: BenefitsAdapter.BenefitItems.BenefitData

    /**
     * Setup is left to init, which receives the loaded benefits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Cash carries no initial payment or loan term, so only the benefit and booking ids plus the
     * cash method id are sent.
     */
    override fun getSelectedBenefitData(): ReservedDialogBenefits.SelectedBenefitData {
        return ReservedDialogBenefits.SelectedBenefitData(
            bookingId = ReservedDialogBenefits.bookingId,
            benefitId = cashItem.data.id.toString(),
            initialPayment = null,
            loanTerm = null,
            paymentMethodId = getPaymentType().id
        )
    }

    override fun init(benefits: PikBenefits) {
        // The callback casts parentFragment, so this page works only when hosted inside
        // ReservedDialogBenefits.
        benefitAdapter = BenefitsAdapter(BenefitsAdapter.Mode.BenefitInReserved) {
            (parentFragment as ReservedDialogBenefits).setButtonState(true)
            ReservedDialogBenefits._selectedPaymentType.value = PaymentType.cash
            benefitAdapter.changeSelect(it.id)
        }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        ReservedDialogBenefits.selectedPaymentType.observe(viewLifecycleOwner) {
            if(it != PaymentType.cash) {
                benefitAdapter.removeSelected()
            }
        }
        val benefits2 = mutableListOf<BenefitsAdapter.BenefitItems>()
        // Only the first cash benefit is shown. An empty cash list throws
        // IndexOutOfBoundsException here.
        cashItem = BenefitsAdapter.BenefitItems.BenefitData(benefits.cash[0])
        benefits2.add(cashItem)
        benefitAdapter.setList(benefits2)
        // If cash was already the selected type, the item starts out highlighted.
        if(ReservedDialogBenefits.selectedPaymentType.value == PaymentType.cash) {
            benefitAdapter.id = cashItem.data.id
        }
        // view!! throws unless init is called between view creation and destruction.
        view!!.findViewById<RecyclerView>(R.id.recycler).run {
            adapter = benefitAdapter
        }
    }
}
