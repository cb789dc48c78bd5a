/*
 * Shows the repeat-payment screen after an area change, using the settlement data held statically
 * in EstateCardActivity.bodySettlement for the area text, price, loading flag and whether card
 * payment is offered. The pay button opens SelectPaymentMethodFragment in the child fragment
 * manager. Its answer comes back through a fragment result under PAYMENT_METHOD_REQUEST_KEY and
 * starts a card payment in the view model. The view model's two LiveData streams then drive the
 * progress overlay and the waiting stage. A true waiting state is passed up to the parent fragment
 * manager as a fragment result.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.CheckAboutPayment
import ru.zenrara.mobile.account.settlement.dialogs.SelectPaymentMethodFragment
import ru.zenrara.mobile.account.settlement.utils.PaymentMethodType
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.BTIRepeatPaymentViewModel
import ru.zenrara.mobile.databinding.FragmentBtiRepeatPaymentFragmentBinding
import ru.zenrara.mobile.main.PikBindingFragment
import ru.zenrara.mobile.main.utils.JavaUtils

class BTIRepeatPaymentFragment : PikBindingFragment<FragmentBtiRepeatPaymentFragmentBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBtiRepeatPaymentFragmentBinding = FragmentBtiRepeatPaymentFragmentBinding::inflate

    private val viewModel : BTIRepeatPaymentViewModel by viewModel()

    companion object {
        private const val PAYMENT_METHOD_REQUEST_KEY = "PAYMENT_METHOD_REQUEST_KEY"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resultBtiTitleTextView.text = getString(R.string.bti_area_changed_title, EstateCardActivity.bodySettlement?.areaDelta)

        // Whole part is digit-grouped; a fraction of exactly ".0" is dropped
        EstateCardActivity.bodySettlement?.priceDelta?.toString()?.let {
            // The price is split at the first dot of its string form. For example, 1500.25 gives
            // main "1500" and after ".25", and the text becomes ParsingNumber("1500") followed by
            // ".25" and the ruble sign.
            val main = it.subSequence(0, it.indexOf("."))
            val after = it.subSequence(it.indexOf("."), it.length)
            if (after.toString() == ".0") {
                val btiPrice: String =  "${JavaUtils.ParsingNumber(main.toString())} \u20BD"
                binding.resultBtiSumTextView.text = btiPrice
            } else {
                val btiPrice: String =  "${JavaUtils.ParsingNumber(main.toString()) + after} \u20BD"
                binding.resultBtiSumTextView.text = btiPrice
            }
        }

        // The waiting stage starts only when loading is exactly true. A null settlement or a false
        // flag skips it.
        if (EstateCardActivity.bodySettlement?.loading == true)  {
            viewModel.waitStage()
        }

        binding.closeBlockButton.setOnClickListener {
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.scale_to_0)
            // The animation alone does not change the view's visibility. Setting GONE after 200 ms
            // takes the card out of the layout once the scale-down has played.
            Handler(Looper.getMainLooper()).postDelayed(
                { binding.infoBlockCard.visibility = View.GONE },
                200
            )
            binding.infoBlockCard.startAnimation(animation)
        }
        binding.alreadyPaidButton.setOnClickListener {
            startActivity(Intent(requireContext(), CheckAboutPayment::class.java))
            // Finishing the host activity keeps Back from returning to this screen after moving to
            // the payment check.
            requireActivity().finish()
        }
        // The button is hidden only when isAcquiring is explicitly false. A null settlement or a
        // null flag leaves it visible.
        binding.payButton.visibility = if (EstateCardActivity.bodySettlement?.isAcquiring == false) View.GONE else View.VISIBLE
        binding.payButton.setOnClickListener {
            // Card is the only payment method offered in the selector.
            SelectPaymentMethodFragment.newInstance(PAYMENT_METHOD_REQUEST_KEY, listOf(PaymentMethodType.Card))
                .show(childFragmentManager, PAYMENT_METHOD_REQUEST_KEY)
        }

        // This listener is tied to this fragment's lifecycle and keyed the same as the dialog.
        // Only a non-null result naming Card triggers sendCardPayment.
        childFragmentManager.setFragmentResultListener(PAYMENT_METHOD_REQUEST_KEY, this) { _, bundle ->
            val paymentMethodResult = bundle.getString("PAYMENT_METHOD_RESULT")
            if (paymentMethodResult != null && PaymentMethodType.valueOf(paymentMethodResult) == PaymentMethodType.Card) {
                viewModel.sendCardPayment()
            }
        }

        // True hands off to the parent through openPaymentProcess. False shows the waiting flow
        // via WaitStage.
        viewModel.waitStageState.observe(viewLifecycleOwner) {
            if (it) {
                openPaymentProcess()
            } else {
                WaitStage.wait(requireContext(), requireActivity())
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) { isLoading ->
            binding.closeBlockButton.isVisible = !isLoading
            binding.infoBlockCard.isVisible = !isLoading
            binding.progressGroup.isVisible = isLoading
            if (isLoading) {
                binding.progress.startProgress()
                binding.payButton.visibility = View.GONE
            } else {
                binding.progress.stopProgress()
                // This repeats the isAcquiring rule from the initial setup, so leaving the loading
                // state never shows a button that was hidden at start.
                binding.payButton.visibility = if (EstateCardActivity.bodySettlement?.isAcquiring == false) View.GONE else View.VISIBLE
            }
        }
    }

    private fun openPaymentProcess() {
        // The bundle is empty, so only the key carries meaning for whatever listens on the parent
        // fragment manager.
        parentFragmentManager.setFragmentResult("OPEN_PAYMENT_RESULT_KEY", bundleOf())
    }

}
