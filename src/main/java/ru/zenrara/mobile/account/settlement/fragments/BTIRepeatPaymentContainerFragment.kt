/*
 * Container for the repeat payment stage. It supplies BTIRepeatPaymentFragment as its child and
 * swaps in BTIPaymentProcessFragment when a child posts OPEN_PAYMENT_RESULT_KEY.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.zenrara.mobile.R

class BTIRepeatPaymentContainerFragment : SettlementContainerFragment() {

    override fun createChildFragment(): Fragment = BTIRepeatPaymentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStageProgress(79.2f, 82.66f)

        // The result bundle is ignored, and replacing R.id.container removes the current child.
        childFragmentManager.setFragmentResultListener(OPEN_PAYMENT_RESULT_KEY, viewLifecycleOwner) { _, _ ->
            val fragment = BTIPaymentProcessFragment()
            childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        const val OPEN_PAYMENT_RESULT_KEY = "OPEN_PAYMENT_RESULT_KEY"
    }
}
