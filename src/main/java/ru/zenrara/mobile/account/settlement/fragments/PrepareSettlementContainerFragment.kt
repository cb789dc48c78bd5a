/*
 * Hosts the settlement preparation step, and when its child posts a result under
 * PREPARE_SETTLEMENT_RESULT it swaps in the first onboarding stage.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.utils.setDefaultScreenChangeAnimation

class PrepareSettlementContainerFragment : SettlementContainerFragment() {

    companion object {
        private const val PREPARE_SETTLEMENT_RESULT = "PREPARE_SETTLEMENT_RESULT"
    }

    override fun createChildFragment(): Fragment {
        return PrepareSettlementFragment.newInstance(PREPARE_SETTLEMENT_RESULT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStageProgress(0f, 10f)
        // The result bundle is ignored, so any result under this key opens onboarding.
        childFragmentManager.setFragmentResultListener(PREPARE_SETTLEMENT_RESULT, this) { _, _ ->
            openOnBoarding()
        }
    }

    private fun openOnBoarding(page: Int? = null) {
        val fragment = OnBoardingStageOneFragment.newInstance(page)
        childFragmentManager.beginTransaction().apply {
            setDefaultScreenChangeAnimation()
            replace(R.id.container, fragment, "ONBOARDING")
            // A back press pops this replace and returns to preparation.
            addToBackStack(null)
            commit()
        }
    }
}
