/*
 * A bottom sheet that loads benefit options for a booking and returns the user's choice through
 * `callback`. The request parameters come from the companion-object fields, and the selected
 * payment type is shared through companion LiveData. On success the dialog builds a mortgage page,
 * plus a cash page when the response has cash benefits, then feeds each page the response.
 * Pressing update dismisses the sheet, finds the page whose payment type matches the selected one,
 * and passes that page's `SelectedBenefitData` to the callback.
 */
package ru.zenrara.mobile.account.reserved.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.adapters.BenefitsPagerAdapter
import ru.zenrara.mobile.account.reserved.fragments.BenefitCashFragment
import ru.zenrara.mobile.account.reserved.fragments.BenefitMortageFragment
import ru.zenrara.mobile.account.reserved.fragments.BenefitsPage
import ru.zenrara.mobile.databinding.DialogReservedBenefitsBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.Utils

class ReservedDialogBenefits(var callback: ((SelectedBenefitData) -> Unit)? = null) :
    BaseBottomSheetFragmentPik(true, false) {

    companion object {
        /**
         * These fields are shared by every instance and are read when `loadData` builds the
         * request, so they must be set before the view is created.
         */
        var bookingId: Int = 0
        var benefitId: String = ""
        var initialPayment: Int = 0
        var loanTerm: Int = 0

        /**
         * This is the writable backing value behind `selectedPaymentType`. Its value picks the
         * page that supplies the result and the tab that opens first.
         */
        val _selectedPaymentType = MutableLiveData<PaymentType>()
        val selectedPaymentType: LiveData<PaymentType> =
            _selectedPaymentType
    }

    private lateinit var binding: DialogReservedBenefitsBinding
    /**
     * This list is filled only when the request succeeds. Before that, `getPageByType` finds
     * nothing and update reaches no callback.
     */
    private val benefitPages = ArrayList<BenefitsPage>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogReservedBenefitsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabLayout.setupWithViewPager(binding.viewpager)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.update.setOnClickListener {
            dismiss()
            callback?.let {
                // The dismiss happens first in every case. The callback is skipped when no payment
                // type is set or no page matches it.
                selectedPaymentType.value?.let { type -> getPageByType(type) }?.let { page ->
                    it(page.getSelectedBenefitData())
                }
            }
        }

        binding.notUpdate.setOnClickListener {
            dismiss()
        }

        // Shown before the request starts; hidden when the request succeeds or fails.
        progressbarStart()
        loadData()
    }

    private fun loadData() {
        (activity as PikActivity).doRequest(
            (activity as PikActivity).api.getBenefitsReserved(
                bookingId,
                benefitId,
                initialPayment,
                loanTerm
            ).subscribe({ response ->
                benefitPages.add(BenefitMortageFragment())
                // The mortgage page is always first, and the cash page is added only for a
                // non-null, non-empty cash list. For example, an empty cash list gives a single
                // page at index 0.
                if (!((response.benefits.cash.isNullOrEmpty()))) {
                    benefitPages.add(BenefitCashFragment())
                }
                binding.viewpager.adapter = BenefitsPagerAdapter(childFragmentManager, benefitPages)
                benefitPages.forEach {
                    it.init(response.benefits)
                }
                // Index 1 is the cash page because the mortgage page is added before it. The
                // switch is made without animation.
                if (selectedPaymentType.value == PaymentType.cash) {
                    binding.viewpager.setCurrentItem(1, false)
                }
                progressbarStop()
            }, {
                progressbarStop()
                (activity as PikActivity).onErrorRequest(it.message)
            })
        )
    }

    /**
     * Passing true enables update with the active background and hides `disableTextView`. Passing
     * false disables update, shows that text and uses the inactive background.
     */
    fun setButtonState(state: Boolean) {
        binding.update.isEnabled = state
        Utils.visibleOrGone(binding.disableTextView, !state)
        if (state) binding.update.setBackgroundResource(R.drawable.button_padding)
        else binding.update.setBackgroundResource(R.drawable.button_padding_no_active)
    }

    /**
     * The progress bar is looked up by id in the root view on each call, and `requireView` throws
     * if the view does not exist yet.
     */
    private fun progressbarStart() {
        requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility = View.VISIBLE
    }

    private fun progressbarStop() {
        requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
    }

    /**
     * Returns the first page reporting the given payment type, or null when none does.
     */
    private fun getPageByType(paymentType: PaymentType): BenefitsPage? {
        return benefitPages.find { it.getPaymentType() == paymentType }
    }

    /**
     * This is the payload handed to the callback. `initialPayment` defaults to null while
     * `loanTerm` defaults to 0.
     */
    data class SelectedBenefitData(
        var bookingId: Int,
        var benefitId: String,
        var initialPayment: Int? = null,
        var loanTerm: Int? = 0,
        var paymentMethodId: Int,
    )

}
