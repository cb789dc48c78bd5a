/*
 * Base for settlement steps that use view binding: a step reports to its host through empty
 * fragment results on the parent fragment manager, keyed by fixed strings. Every startActivity
 * call through it is followed by a slide transition.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikBindingFragment

abstract class SettlementBindingFragment<T : ViewBinding> : PikBindingFragment<T>() {

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Set right after the start, because overridePendingTransition affects only the activity
        // that was just launched.
        initPendingTransitions()
    }

    /**
     * The bundle is empty, so the key alone carries the signal, and the parent's listener must use
     * the same string.
     */
    fun nextStage() {
        parentFragmentManager.setFragmentResult(
            "NEXT_STEP_FRAGMENT_RESULT",
            Bundle()
        )
    }

    protected fun closeSettlement() {
        parentFragmentManager.setFragmentResult(
            "CLOSE_SETTLEMENT_RESULT",
            Bundle()
        )
    }

    /**
     * Open so that a subclass can choose other animations or none.
     */
    protected open fun initPendingTransitions() {
        requireActivity().overridePendingTransition(
            R.anim.anim_slide_in_left,
            R.anim.anim_slide_in_left_from_center
        )
    }

}
