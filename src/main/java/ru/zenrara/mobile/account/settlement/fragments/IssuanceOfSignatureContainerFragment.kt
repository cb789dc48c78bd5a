/*
 * Wraps IssuanceOfSignatureFragment as the child of a settlement container. It sets this stage's
 * progress range and hides the close button.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import ru.zenrara.mobile.R

class IssuanceOfSignatureContainerFragment : SettlementContainerFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStageProgress(20.38f, 23.84f)

        // The button is looked up from this fragment's own view. GONE also removes it from the
        // layout.
        val closeButton = requireView().findViewById<ImageButton>(R.id.close_button)
        closeButton.visibility = View.GONE
    }

    override fun createChildFragment(): Fragment {
        return IssuanceOfSignatureFragment()
    }
}
