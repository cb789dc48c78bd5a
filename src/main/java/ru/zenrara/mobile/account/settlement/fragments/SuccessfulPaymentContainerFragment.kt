/*
 * Hosts SuccessfulPaymentFragment as the single child of a settlement container, sets this stage's
 * progress range and hides the container's close button.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import ru.zenrara.mobile.R

/**
 * Контейнер для фрагмента успешного платежа.
 */
class SuccessfulPaymentContainerFragment : SettlementContainerFragment() {

    override fun createChildFragment(): Fragment {
        return SuccessfulPaymentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStageProgress(82.66f, 86.12f)

        // The close button is looked up in the container's inflated view and made GONE for this
        // screen.
        requireView().findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
    }
}
