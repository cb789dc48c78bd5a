/*
 * Gives map-based settlement steps the same behaviour as SettlementFragment on top of MapFragment
 * with a ViewBinding type. startActivity is always followed by the slide transition, and nextStage
 * signals the container through NEXT_STEP_FRAGMENT_RESULT with an empty Bundle.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Intent
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import ru.zenrara.mobile.R
import ru.zenrara.mobile.map.MapFragment

abstract class SettlementMapFragment<T : ViewBinding> : MapFragment<T>() {

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        initPendingTransitions()
    }

    /**
     * The result goes to the parent manager, so the step must be hosted in the container's child
     * manager for navigateNextStep to run.
     */
    fun nextStage() {
        val result = Bundle()
        parentFragmentManager.setFragmentResult(
            SettlementContainerFragment.NEXT_STEP_FRAGMENT_RESULT,
            result
        )
    }

    protected open fun initPendingTransitions() {
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_in_left_from_center)
    }
}
