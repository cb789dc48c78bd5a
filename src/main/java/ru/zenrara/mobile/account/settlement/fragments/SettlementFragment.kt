/*
 * Deprecated base for settlement step screens. Every startActivity call here is followed by the
 * slide transition, and nextStage posts an empty NEXT_STEP_FRAGMENT_RESULT to the parent manager.
 * When the parent is a SettlementContainerFragment, that result makes it call navigateNextStep.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Intent
import android.os.Bundle

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikFragment

@Deprecated(
    message = "Use SettlementBindingFragment instead SettlementFragment"
)
abstract class SettlementFragment : PikFragment() {

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        initPendingTransitions()
    }

    fun nextStage() {
        val result = Bundle()
        parentFragmentManager.setFragmentResult(
            SettlementContainerFragment.NEXT_STEP_FRAGMENT_RESULT,
            result
        )
    }

    /**
     * Runs right after startActivity so the new activity opens with this slide instead of the
     * default animation; subclasses may override it to change or drop the slide.
     */
    protected open fun initPendingTransitions() {
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_in_left_from_center)
    }
}
