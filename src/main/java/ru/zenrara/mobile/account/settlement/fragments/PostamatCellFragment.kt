/*
 * Guides the user through a parcel-locker cell step: it shows the cell number, plays a
 * looping-style cell animation, and chains confirmation dialogs whose answers come back as
 * fragment results on this fragment's child manager. The main path is open cell, confirm it
 * opened, confirm the key was taken, confirm closing, then the view model's closeCell and
 * nextStage. Negative answers route to a support dialog, which at night offers chat and by day
 * offers phone actions. The shared EstateCardActivity.bodySettlement supplies the cell data and,
 * while loading, drives a timer that waits for the server stage before picking a dialog.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.view.ViewGroup
import android.view.LayoutInflater
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.SettlementActivity
import ru.zenrara.mobile.account.settlement.dialogs.KeysInABunchFragment
import ru.zenrara.mobile.account.settlement.dialogs.TransparentInfoDialog
import ru.zenrara.mobile.account.settlement.utils.PhoneAction
import ru.zenrara.mobile.account.settlement.utils.callSupport
import ru.zenrara.mobile.account.settlement.utils.copySupportNumber
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatCellViewModel
import ru.zenrara.mobile.databinding.FragmentPostamatCellBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.utils.extensions.isNightTime

class PostamatCellFragment : SettlementBindingFragment<FragmentPostamatCellBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostamatCellBinding = FragmentPostamatCellBinding::inflate
    private val viewModel: PostamatCellViewModel by viewModel()
    /**
     * Holds only the most recently started wait timer; each finished round of waitStage replaces
     * it, so cancelling this one stops the pending round.
     */
    private var waitTimer: CountDownTimer? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cell number is read from the shared settlement body; if that body is null, null is
        // passed as the format argument.
        binding.headerCellTextView.text = getString(R.string.postamat_cell_is_opened, EstateCardActivity.bodySettlement?.cellNumber)
        // Waiting starts only when the body exists and reports loading; otherwise the fragment
        // stays in its normal state.
        EstateCardActivity.bodySettlement?.let { body ->
            if (body.loading) {
                waitStage()
            }
        }
        // Copies floor and flat number into EstateCardActivity's shared fields so that other
        // screens reading them see this settlement's flat.
        EstateCardActivity.floor = EstateCardActivity.bodySettlement?.flat?.floor
        EstateCardActivity.number = EstateCardActivity.bodySettlement?.flat?.number

        binding.takeAKeyButton.setOnClickListener {
            showCloseCellDialog()
        }

        binding.listOfKeysButton.setOnClickListener {
            KeysInABunchFragment().show(childFragmentManager, "KEY_BUNCH_FRAGMENT")
        }

        // Answer to "did the cell open?": yes moves on to asking whether the key was taken, and no
        // goes to support.
        childFragmentManager.setFragmentResultListener(CHECK_OPEN_CELL_RESULT_KEY, this) { _, bundle ->
            val isMainButtonResult = bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            if (isMainButtonResult) {
                showCheckTakeAKeyDialog()
            } else {
                showSupportDialog()
            }
        }

        childFragmentManager.setFragmentResultListener(CLOSE_CELL_DIALOG_RESULT_KEY, this) { _, bundle ->
            val isMainButtonResult = bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            if (isMainButtonResult) {
                // Each value emitted by closeCell saves the local stage and then advances, so
                // saving always happens before nextStage.
                viewModel.closeCell().observe(viewLifecycleOwner) {
                    AccountSettings(requireContext()).saveLocalStage("", "")
                    nextStage()
                }
            }
        }

        // In the support dialog the main button means the cell is handled and leads to the close
        // dialog; the other button opens the activity's chat, if the host is a SettlementActivity.
        childFragmentManager.setFragmentResultListener(SUPPORT_DIALOG_RESULT_KEY, this) { _, bundle ->
            val isMainButtonResult = bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            if (!isMainButtonResult) {
                (requireActivity() as? SettlementActivity)?.openChat()
            }else{
                showCloseCellDialog()
            }
        }

        childFragmentManager.setFragmentResultListener(PHONE_SUPPORT_DIALOG_RESULT_KEY, this) { _, bundle ->
            val isMainButtonResult = bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            // The stored int is treated as a PhoneAction ordinal; the -1 default is filtered out,
            // and an index past the last entry gives null through getOrNull, so both fall to the
            // else branch.
            val phoneButtonType = bundle.getInt("CALL_BUTTON_TYPE_RESULT", -1)
                .takeIf { it != -1 }
                ?.let(PhoneAction.values()::getOrNull)

            when {
                // The main button is checked first, so it opens the close dialog even when a phone
                // action is also set.
                isMainButtonResult -> showCloseCellDialog()
                phoneButtonType == PhoneAction.Call -> callSupport()
                phoneButtonType == PhoneAction.Copy -> copySupportNumber()
                else -> showCloseCellDialog()
            }
        }
        // Answer to "did you take the key?": yes leads to the close dialog, and no leads to
        // support.
        childFragmentManager.setFragmentResultListener(CHECK_TAKE_A_KEY_RESULT_KEY, this) { _, bundle ->
            val isMainButtonResult = bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            if (isMainButtonResult) {
                showCloseCellDialog()
            } else {
                showSupportDialog()
            }
        }

        binding.openAgainButton.setOnClickListener {
            // At night the cell is not reopened; the support dialog is shown under
            // SUPPORT_DIALOG_RESULT_KEY, so its answer is handled by the listener above.
            if (Calendar.getInstance().isNightTime()) {
                TransparentInfoDialog.newInstance(SUPPORT_DIALOG_RESULT_KEY)
                    .show(childFragmentManager, SUPPORT_DIALOG_RESULT_KEY)
            } else {
                viewModel.openCell().observe(viewLifecycleOwner) {
                    showCheckOpenCellDialog()
                }
            }
        }

        // The loading overlay is hidden only once an info event arrives while the player is
        // playing; returning true marks the event as handled.
        binding.inspectionFlatAnimationVideoView.setOnInfoListener { mediaPlayer, _, _ ->
            if (mediaPlayer.isPlaying) {
                binding.loadingView.visibility = View.GONE
            }
            true
        }

        binding.inspectionFlatAnimationVideoView.setOnPreparedListener {
            binding.inspectionFlatAnimationVideoView.start()
        }

        // Builds an android.resource URI from the package name and the raw resource id, the form
        // VideoView accepts for bundled media.
        val video = "android.resource://" + requireContext().packageName + "/" + R.raw.postamat_cell
        binding.inspectionFlatAnimationVideoView.setVideoURI(Uri.parse(video))
        binding.inspectionFlatAnimationVideoView.seekTo(3)

        viewModel.updateRemarkCategories()

        // Progress and the two action buttons are shown in opposite states, so the user cannot
        // open or close the cell while a request is pending.
        viewModel.progressState.observe(viewLifecycleOwner) { isProgressState ->
            binding.progressGroup.isVisible = isProgressState
            binding.takeAKeyButton.isVisible = !isProgressState
            binding.openAgainButton.isVisible = !isProgressState
        }
    }

    private fun showCheckTakeAKeyDialog() {
        TransparentInfoDialog.newInstance(CHECK_TAKE_A_KEY_RESULT_KEY, R.string.check_take_a_keys, null, R.string.yes, R.string.no)
            .show(childFragmentManager, CHECK_TAKE_A_KEY_RESULT_KEY)
    }

    /**
     * At night the support dialog shows its main button labelled with the cell-opened text; by day
     * the phone-support dialog is used.
     */
    private fun showSupportDialog() {
        if (Calendar.getInstance().isNightTime()) {
            TransparentInfoDialog.newInstance(SUPPORT_DIALOG_RESULT_KEY, mainButtonStringId = R.string.cell_is_opened)
                .show(childFragmentManager, "TRANSPARENT_INFO_FRAGMENT")
        } else {
            showPhoneSupportDialog()
        }
    }

    private fun showCheckOpenCellDialog() {
        TransparentInfoDialog.newInstance(CHECK_OPEN_CELL_RESULT_KEY, R.string.check_open_cell, null, R.string.yes, R.string.no)
            .show(childFragmentManager, CHECK_OPEN_CELL_RESULT_KEY)
    }

    /**
     * Only a main button is given, so this dialog's result normally reaches the close listener
     * with the main button set.
     */
    private fun showCloseCellDialog() {
        TransparentInfoDialog.newInstance(
            CLOSE_CELL_DIALOG_RESULT_KEY,
            R.string.close_cell,
            null,
            R.string.cell_closed,
            null
        )
            .show(childFragmentManager, CLOSE_CELL_DIALOG_RESULT_KEY)
    }

    /**
     * Shows the support phone number with call buttons; their choice comes back as
     * CALL_BUTTON_TYPE_RESULT.
     */
    private fun showPhoneSupportDialog() {
        TransparentInfoDialog.newInstance(
            PHONE_SUPPORT_DIALOG_RESULT_KEY,
            R.string.call_by_phone,
            null,
            R.string.cell_is_opened,
            null,
            R.string.support_phone_number,
            isCallNumberVisible = true
        ).show(childFragmentManager, PHONE_SUPPORT_DIALOG_RESULT_KEY)
    }

    // Polls the settlement state every two seconds until loading has finished
    fun waitStage() {
        // Hides the video and the take-key button and shows progress before the first check.
        binding.progressGroup.visibility = View.VISIBLE
        binding.inspectionFlatAnimationVideoView.visibility = View.GONE
        binding.takeAKeyButton.visibility = View.GONE

        // With a 2000 ms total and a 1000 ms interval, onTick fires and is ignored, and onFinish
        // runs after two seconds. While loading is still true, onFinish calls waitStage again,
        // which starts a fresh timer.
        waitTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (EstateCardActivity.bodySettlement?.loading == false) {
                    // Each known stage restores the video and opens its matching dialog:
                    // openCellConfirmation, openCellAssistance or closeCell.
                    if (EstateCardActivity.bodySettlement?.stage == "openCellConfirmation") {
                        binding.progressGroup.visibility = View.GONE
                        binding.inspectionFlatAnimationVideoView.visibility = View.VISIBLE
                        showCheckOpenCellDialog()
                    } else if (EstateCardActivity.bodySettlement?.stage == "openCellAssistance") {
                        binding.progressGroup.visibility = View.GONE
                        binding.inspectionFlatAnimationVideoView.visibility = View.VISIBLE
                        showSupportDialog()
                    } else if (EstateCardActivity.bodySettlement?.stage == "closeCell") {
                        binding.progressGroup.visibility = View.GONE
                        binding.inspectionFlatAnimationVideoView.visibility = View.VISIBLE
                        showCloseCellDialog()
                    }
                    // Runs for any finished stage, so an unrecognised stage still ends the wait,
                    // but no dialog is shown.
                    binding.progressGroup.visibility = View.GONE
                    binding.inspectionFlatAnimationVideoView.visibility = View.VISIBLE
                } else {
                    waitStage()
                }
            }
        }.start()
    }


    override fun onDestroyView() {
        // Cancels the pending round so that onFinish cannot touch the binding after the view is
        // gone.
        waitTimer?.cancel()
        waitTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The progress animation runs only while the fragment is resumed.
        binding.progress.startProgress()
    }

    override fun onPause() {
        super.onPause()
        // Shows the overlay again on pause; it stays visible until the video info listener sees
        // playback.
        binding.loadingView.visibility = View.VISIBLE
        binding.progress.stopProgress()
    }

    /**
     * Each key serves as both the result key for the dialog and the tag it is shown under, except
     * for the night support dialog, which uses its own tag.
     */
    companion object {
        private const val CLOSE_CELL_DIALOG_RESULT_KEY = "CLOSE_CELL_DIALOG_RESULT_KEY"
        private const val CHECK_OPEN_CELL_RESULT_KEY = "CHECK_OPEN_CELL_RESULT_KEY"
        private const val SUPPORT_DIALOG_RESULT_KEY = "SUPPORT_DIALOG_RESULT_KEY"
        private const val PHONE_SUPPORT_DIALOG_RESULT_KEY = "PHONE_SUPPORT_DIALOG_RESULT_KEY"
        private const val CHECK_TAKE_A_KEY_RESULT_KEY = "CHECK_TAKE_A_KEY_RESULT_KEY"
    }
}
