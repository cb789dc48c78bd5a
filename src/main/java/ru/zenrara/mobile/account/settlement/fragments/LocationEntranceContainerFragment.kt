/*
 * Hosts the location and entrance steps of settlement and picks the child screen from the shared
 * EstateCardActivity.bodySettlement stage string. createChildFragment picks the first screen, and
 * navigateNextStep swaps in the screen for the current stage. navigateBack asks
 * navigationViewModel to roll the stage back, then waits through WaitStage before it calls
 * navigateNextStep again.
 */
package ru.zenrara.mobile.account.settlement.fragments

import androidx.fragment.app.Fragment

import ru.zenrara.mobile.R

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.utils.setDefaultScreenChangeAnimation

class LocationEntranceContainerFragment : SettlementContainerFragment(), CustomSettlementNavigation {

    /**
     * If the stage is unknown or null, or bodySettlement itself is null, this falls back to
     * BeforeInvitationFragment, so there is always a child. For example, "codeForOpenDoor" and
     * "goToEntrance" both map to LocationEntranceFragment.
     */
    override fun createChildFragment(): Fragment {
        return if (EstateCardActivity.bodySettlement?.stage == "beforeInvitation") {
            BeforeInvitationFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "invitationWaiting") {
            InvitationWaitingFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "invitationReceived") {
            InvitationFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "goToKeybox") {
            PostamatKeyFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "goToEntrance" ||
            EstateCardActivity.bodySettlement?.stage == "codeForOpenDoor") {
            LocationEntranceFragment()
        } else {
            BeforeInvitationFragment()
        }
    }

    /**
     * The third argument is passed as !detached. BeforeInvitation and InvitationWaiting share the
     * range 27.3–30.76. Fragment types not listed here leave progress unchanged.
     */
    override fun onFragmentChanged(f: Fragment, detached: Boolean) {
        if (f is BeforeInvitationFragment) {
            setStageProgress(27.3f, 30.76f, !detached)
        } else if (f is InvitationWaitingFragment) {
            setStageProgress(27.3f, 30.76f, !detached)
        } else if (f is InvitationFragment) {
            setStageProgress(30.76f, 32.22f, !detached)
        } else if (f is LocationEntranceFragment) {
            setStageProgress(34.22f, 37.68f, !detached)
        } else if (f is PostamatKeyFragment) {
            setStageProgress(37.68f, 41.14f, !detached)
        }
    }

    /**
     * Only the three stages that navigateBack rolls back report true. A null settlement gives
     * false.
     */
    override fun canReturnBack(): Boolean {
        return EstateCardActivity.bodySettlement?.stage == "goToKeybox" ||
                EstateCardActivity.bodySettlement?.stage == "goToEntrance" ||
                EstateCardActivity.bodySettlement?.stage == "invitationReceived"
    }

    /**
     * Unlike createChildFragment, an unknown stage gives null here and no transaction, so the
     * current child stays. The replacement is not added to the back stack.
     */
    override fun navigateNextStep() {
        val fragment: Fragment?
        fragment = if (EstateCardActivity.bodySettlement?.stage == "beforeInvitation") {
            BeforeInvitationFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "invitationWaiting") {
            InvitationWaitingFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "invitationReceived") {
            InvitationFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "goToKeybox") {
            PostamatKeyFragment()
        } else if (EstateCardActivity.bodySettlement?.stage == "goToEntrance" ||
            EstateCardActivity.bodySettlement?.stage == "codeForOpenDoor") {
            LocationEntranceFragment()
        } else {
            null
        }

        fragment?.let {
            val childFragmentManager = childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            transaction.setDefaultScreenChangeAnimation()
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }
    }

    /**
     * Returns true when a stage rollback handles the back press. While loading is true it returns
     * false and sends no request. For example, "goToEntrance" calls
     * backFromEntranceToInvitationReceived, and after each emission and WaitStage,
     * navigateNextStep reads the stage again.
     */
    override fun navigateBack(): Boolean {
        return if (EstateCardActivity.bodySettlement?.loading == true) {
            false
        } else if (EstateCardActivity.bodySettlement?.stage == "goToKeybox") {
            navigationViewModel.backFromGoToKeyBoxToEntrance().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity()) {
                    navigateNextStep()
                }
            }
            true
        } else if (EstateCardActivity.bodySettlement?.stage == "goToEntrance") {
            navigationViewModel.backFromEntranceToInvitationReceived().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity()) {
                    navigateNextStep()
                }
            }
            true
        } else if (EstateCardActivity.bodySettlement?.stage == "invitationReceived") {
            navigationViewModel.backFromInvitationReceivedToBeforInvitation().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity()) {
                    navigateNextStep()
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * page is passed unchanged to newInstance and is null by default. Because of addToBackStack,
     * popping the child back stack brings back the previous child.
     */
    fun openOnBoarding(page: Int? = null) {
        val childFragmentManager = childFragmentManager
        val transaction = childFragmentManager.beginTransaction()
        transaction.setDefaultScreenChangeAnimation()
        transaction.replace(R.id.container, OnBoardingStageTwoFragment.newInstance(page))
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
