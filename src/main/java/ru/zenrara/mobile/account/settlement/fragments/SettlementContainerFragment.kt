/*
 * Base for settlement step screens: it keeps one step fragment at a time in R.id.container, wires
 * the close, back and chat buttons, and animates a stage progress bar. Subclasses supply the step
 * through createChildFragment and react through navigateNextStep and onFragmentChanged. Child
 * fragments report back only through fragment results on the child manager:
 * NEXT_STEP_FRAGMENT_RESULT asks for the next step and CLOSE_SETTLEMENT_RESULT asks for back
 * navigation. While resumed, a repeating 100 ms timer keeps the chat icon in step with
 * ChatActivity.hasNewMessage.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.InetAddress

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.ConnectionErrorActivity
import ru.zenrara.mobile.account.settlement.ProgressBarAnimation
import ru.zenrara.mobile.account.settlement.dialogs.SupportActionsFragment
import ru.zenrara.mobile.account.settlement.utils.setDefaultBackScreenChangeAnimation
import ru.zenrara.mobile.account.settlement.utils.setDefaultScreenChangeAnimation
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikFragment

abstract class SettlementContainerFragment : PikFragment() {

    override val layout: Int = R.layout.fragment_settlement_container

    /**
     * Shared with the hosting activity, so every container in that activity sees the same
     * NavigationViewModel.
     */
    protected val navigationViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<NavigationViewModel>() }

    abstract fun createChildFragment(): Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered recursively, so fragments nested inside the step fragments also fire these
        // callbacks and refresh the back icon.
        childFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                onFragmentChanged(f, false)
                updateBackActionIcon()
            }

            // After a detach, the fragment left in the container is reported with detached set to
            // true, so subclasses learn which screen is showing again.
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                // requireView throws once this fragment's view is gone, for example while it is
                // being torn down; the catch keeps that from crashing the callback.
                try {
                    val r = requireView().findViewById<FragmentContainerView>(R.id.container)?.id
                    if (r != null) {
                        val fragment = fm.findFragmentById(r)
                        if (fragment != null) {
                            onFragmentChanged(fragment, true)
                        }
                    }
                    updateBackActionIcon()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, true)
        requireView().findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            closeActivity()
        }
        requireView().findViewById<ImageButton>(R.id.right_close_button).setOnClickListener {
            onCloseSettlement()
        }
        updateRightCloseButtonVisibility()

        // Only on a fresh start; after recreation the child manager restores the previous step,
        // and replacing it here would reset that step.
        if (savedInstanceState == null) {
            setCurrentStageScreen()
        }

        // Step fragments post these results through parentFragmentManager, which is this child
        // manager; navigateNextStep does nothing unless a subclass overrides it.
        childFragmentManager.setFragmentResultListener(NEXT_STEP_FRAGMENT_RESULT, this) { _, _ ->
            navigateNextStep()
        }
        childFragmentManager.setFragmentResultListener(CLOSE_SETTLEMENT_RESULT, this) { _, _ ->
            closeActivity()
        }

        initChat()
    }

    protected open fun navigateNextStep() {
        // nothing
    }

    protected open fun onFragmentChanged(f: Fragment, detached: Boolean) {
        // nothing
    }

    /**
     * Replaces the container without adding a back stack entry, so steps chosen here cannot be
     * popped one by one. If both flags are true, the forward animation wins. Skipped when the
     * fragment is not added, because the child manager cannot be used then.
     */
    protected fun setCurrentStageScreen(showNextAnim: Boolean = false, showPreviousAnim: Boolean = false) {
        if (isAdded) {
            val settlementFragment = createChildFragment()
            childFragmentManager.beginTransaction()
                .apply {
                    when {
                        showNextAnim -> setDefaultScreenChangeAnimation()
                        showPreviousAnim -> setDefaultBackScreenChangeAnimation()
                    }
                }
                .replace(R.id.container, settlementFragment)
                .commit()
        }
    }

    /**
     * When chat was opened from a settlement, the ChatActivity flags are set so that its later
     * close goes to the object selection screen.
     */
    protected open fun onCloseSettlement() {
        if (ChatActivity.startedFromSettlement == 1) {
            ChatActivity.closeToSelectObject = true
            ChatActivity.closeToMyObjects = false
            ChatActivity.closeToPersonal = false
            ChatActivity.redirectToMain = false
        }
        requireActivity().finish()
    }

    private fun updateBackActionIcon() {
        updateRightCloseButtonVisibility()
        requireView().findViewById<ImageButton>(R.id.close_button)?.setImageResource(getBackActionButton())
    }

    /**
     * Shows close_button when the child back stack has entries or a subclass allows returning, for
     * example after goToServices pushes a screen.
     */
    private fun updateRightCloseButtonVisibility() {
        requireView().findViewById<ImageButton>(R.id.close_button)?.isVisible =
            childFragmentManager.backStackEntryCount > 0 || canReturnBack()
    }

    protected open fun getBackActionButton(): Int = R.drawable.arrow_red_left

    protected open fun canReturnBack(): Boolean = false

    /**
     * With forward false the bar runs from newProgress back to previousProgress, so (10, 20,
     * false) animates 20 to 10 over 1000 ms.
     */
    protected fun setStageProgress(previousProgress: Float, newProgress: Float, forward: Boolean = true) {
        val valueFrom = if (forward) previousProgress else newProgress
        val valueTo = if (forward) newProgress else previousProgress
        val anim =
            ProgressBarAnimation(
                requireView().findViewById(R.id.progressStage),
                valueFrom,
                valueTo
            )
        anim.duration = 1000
        requireView().findViewById<ProgressBar>(R.id.progressStage).startAnimation(anim)
    }

    fun initChat() {
        requireView().findViewById<ImageButton>(R.id.open_chat_button).setOnClickListener {
            openSupport()
        }
    }

    /**
     * The host lookup runs on the io scheduler and the result is handled on the main thread. Any
     * exception from it, such as a failed lookup, takes the error branch to
     * ConnectionErrorActivity. The disposable is passed to doRequest.
     */
    private fun openSupport() =
        doRequest(Observable.fromCallable {
            !InetAddress.getByName("www.google.com").equals("")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it) {
                    // With stage "btiPayment", or any other listed stage, chat opens directly.
                    // With any other stage, including null when there is no bodySettlement, the
                    // SupportActionsFragment dialog is shown.
                    if (EstateCardActivity.bodySettlement?.stage != "beforeInvitation" &&
                        EstateCardActivity.bodySettlement?.stage != "invitationWaiting" &&
                        EstateCardActivity.bodySettlement?.stage != "settlementReady" &&
                        EstateCardActivity.bodySettlement?.stage != "startPage" &&
                        EstateCardActivity.bodySettlement?.stage != "btiRefundApplication" &&
                        EstateCardActivity.bodySettlement?.stage != "btiRefundSent" &&
                        EstateCardActivity.bodySettlement?.stage != "btiPayment" &&
                        EstateCardActivity.bodySettlement?.stage != "releaseEdsDocs" &&
                        EstateCardActivity.bodySettlement?.stage != "allEdsReady"
                    ) {
                        SupportActionsFragment().show(childFragmentManager, "SUPPORT_ACTIONS")
                    } else {
                        requireActivity().startChatActivity(
                            requireActivity()::class.java,
                            "0",
                            HomeActivity.userphone,
                            HomeActivity.userfio,
                            HomeActivity.userinitial,
                            "0",
                            1,
                            EstateCardActivity.bodySettlement?.stage,
                            EstateCardActivity.bodySettlement?.id,
                            true
                        ) // support
                    }
                } else {
                    // Reached when the callable returns false, which sends the user to the same
                    // connection error screen as a failed lookup.
                    val intent = Intent(
                        requireContext(),
                        ConnectionErrorActivity::class.java
                    )
                    this@SettlementContainerFragment.startActivity(
                        intent
                    )
                }
            }, {
                val intent = Intent(
                    requireContext(), ConnectionErrorActivity::class.java
                )
                this.startActivity(intent)
            }))

    /**
     * Opens the support chat with no connectivity check and no stage branching, passing null where
     * openSupport passes "0".
     */
    fun openChat() {
        requireActivity().startChatActivity(
            requireActivity()::class.java,
            null,
            HomeActivity.userphone,
            HomeActivity.userfio,
            HomeActivity.userinitial,
            "0",
            1,
            EstateCardActivity.bodySettlement?.stage,
            EstateCardActivity.bodySettlement?.id,
            true
        ) // support
    }

    /**
     * Each resume starts a fresh polling loop; onPause cancels it, so the icon is only updated
     * while the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        waitChat()
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    private var timer: CountDownTimer? = null

    /**
     * A 100 ms countdown that re-arms itself in onFinish, polling ChatActivity.hasNewMessage about
     * ten times a second. timer always holds the latest countdown, so cancelling it in onPause
     * stops the loop.
     */
    fun waitChat() {
        timer = object : CountDownTimer(
            100,
            100
        ) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                requireView().findViewById<ImageButton>(R.id.open_chat_button)
                    .setImageResource(
                        if (ChatActivity.hasNewMessage) {
                            R.drawable.ic_settlement_chat_update
                        } else {
                            R.drawable.ic_settlement_chat
                        }
                    )
                this@SettlementContainerFragment.waitChat()
            }
        }
        timer?.start()
    }

    /**
     * Delegates to the activity's back handling instead of finishing directly, so whatever that
     * handling does for the current screen applies.
     */
    protected fun closeActivity() {
        activity?.onBackPressed()
    }

    companion object {
        const val NEXT_STEP_FRAGMENT_RESULT = "NEXT_STEP_FRAGMENT_RESULT"
        const val CLOSE_SETTLEMENT_RESULT = "CLOSE_SETTLEMENT_RESULT"
    }
}
