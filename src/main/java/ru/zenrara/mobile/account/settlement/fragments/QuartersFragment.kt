/*
 * Shows the settlement step that walks the user to the property, picking header text, button label
 * and a bundled video by the estate type of the settlement held on EstateCardActivity. The main
 * button moves to the next stage, and a second row opens a support dialog: a phone dialog by day,
 * a buttonless one at night. Results from those dialogs come back through child fragment result
 * listeners keyed by the companion constants. A loading overlay covers the video until the player
 * reports it is playing, and onPause puts it back.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.MyVideoView
import ru.zenrara.mobile.account.settlement.dialogs.TransparentInfoDialog
import ru.zenrara.mobile.account.settlement.dialogs.TransparentInfoWithoutButtonsDialog
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.utils.PhoneAction
import ru.zenrara.mobile.account.settlement.utils.callSupport
import ru.zenrara.mobile.account.settlement.utils.copySupportNumber
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.extensions.isNightTime
import java.util.Calendar

class QuartersFragment : SettlementFragment() {
    override val layout: Int = R.layout.fragment_quarters

    /**
     * Injected through Koin, and used here only to record the stage reached.
     */
    private val session: AccountSettings by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation, so recreating the view after a configuration change does
        // not record the stage again; the stored stage is null when bodySettlement or its stage is
        // absent.
        if (savedInstanceState == null) {
            session.saveLocalStage(
                LocalStages.Quarters.stageName,
                EstateCardActivity.bodySettlement?.stage
            )
        }

        // Flat and apartment share one branch, parking hides the support row, and any other result
        // of fromId falls to the quarters texts and video. Each branch builds an android.resource
        // URI from the package name and a raw resource id, so the video plays from the app's own
        // resources.
        when (EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId)) {
            EstateType.FLAT, EstateType.APARTMENT -> {
                requireView().findViewById<TextView>(R.id.headerGoToFlat).text =
                    getString(R.string.go_to_flat_header, EstateCardActivity.number)
                requireView().findViewById<Button>(R.id.openFlat).text =
                    getString(R.string.inside_flat)

                val videoSrc = Uri.parse(
                    "android.resource://" +
                            requireActivity().packageName +
                            "/" +
                            R.raw.to_the_apartments_and_flats
                )
                requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation)
                    .setVideoURI(videoSrc)
            }

            EstateType.PARKING -> {
                requireView().findViewById<TextView>(R.id.headerGoToFlat).text =
                    getString(R.string.go_to_parking_place_header, EstateCardActivity.number)

                // With this row gone, neither support dialog can be opened for a parking place.
                requireView().findViewById<RelativeLayout>(R.id.notOpenFlat).visibility =
                    View.GONE

                requireView().findViewById<Button>(R.id.openFlat).text =
                    getString(R.string.start_viewing)

                val videoSrc = Uri.parse(
                    "android.resource://" +
                            requireActivity().packageName +
                            "/" +
                            R.raw.to_the_parking
                )
                requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation)
                    .setVideoURI(videoSrc)
            }

            else -> {

                requireView().findViewById<Button>(R.id.openFlat).text =
                    getString(R.string.start_viewing)

                requireView().findViewById<TextView>(R.id.headerGoToFlat).text =
                    getString(R.string.go_to_quarters_header, EstateCardActivity.number)

                val videoSrc = Uri.parse(
                    "android.resource://" +
                            requireActivity().packageName +
                            "/" +
                            R.raw.to_the_quarters
                )
                requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation)
                    .setVideoURI(videoSrc)
            }
        }

        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).seekTo(3)

        requireView().findViewById<Button>(R.id.openFlat).setOnClickListener {
            nextStage()
        }

        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least started; the phone dialog is shown on the same childFragmentManager under
        // this key.
        childFragmentManager.setFragmentResultListener(
            PHONE_SUPPORT_DIALOG_RESULT_KEY,
            this
        ) { _, bundle: Bundle ->

            val isCloseOptionSelected = bundle
                .getBoolean("IS_MAIN_BUTTON_RESULT")

            // A missing type reads as -1 and is dropped, and any other value is used as an index
            // into PhoneAction.values(), where an out-of-range index gives null and nothing
            // happens. The action is also dropped when the main button was chosen;
            // IS_MAIN_BUTTON_RESULT reads false when absent. Example: type 1 with the main flag
            // false runs values()[1].
            bundle.getInt("CALL_BUTTON_TYPE_RESULT", -1)
                .takeIf { it != -1 }
                ?.let(PhoneAction.values()::getOrNull)
                ?.takeIf { !isCloseOptionSelected }
                ?.let {
                    // Only Call and Copy act; any other PhoneAction is ignored.
                    when (it) {
                        PhoneAction.Call -> callSupport()
                        PhoneAction.Copy -> copySupportNumber()
                        else -> {}
                    }
                }
        }

        childFragmentManager.setFragmentResultListener(
            SUPPORT_DIALOG_RESULT_KEY,
            this
        ) { _, bundle: Bundle ->

            val isCloseOptionSelected = bundle
                .getBoolean("IS_MAIN_BUTTON_RESULT")

            // Opening the chat needs the parent to be a SettlementContainerFragment; under any
            // other parent the as? cast gives null and the result is ignored.
            if (!isCloseOptionSelected) {
                (parentFragment as? SettlementContainerFragment)?.openChat()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.notOpenFlat).setOnClickListener {
            // The time is checked on each tap, so the same row can show either dialog depending on
            // when it is pressed.
            if (Calendar.getInstance().isNightTime()) {
                showNightTimeSupport()
            } else {
                showPhoneSupportDialog()
            }
        }

        // Returning true marks each info event as handled; the overlay is hidden only if the
        // player is already playing when an event arrives.
        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation)
            .setOnInfoListener { mp, _, _ ->
                if (mp.isPlaying) {
                    requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility =
                        View.GONE
                }
                return@setOnInfoListener true
            }
        // Playback starts as soon as the video is prepared, with no user action.
        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).setOnPreparedListener {
            requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Covers the video again while paused, so after resuming the overlay stays until a later
        // info event finds the player playing.
        requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
    }

    /**
     * The result key also serves as the dialog tag on childFragmentManager, which ties the
     * dialog's result to the listener registered in onViewCreated; the arguments follow the
     * parameter order of TransparentInfoDialog.newInstance.
     */
    private fun showPhoneSupportDialog() {
        TransparentInfoDialog
            .newInstance(
                PHONE_SUPPORT_DIALOG_RESULT_KEY,
                R.string.call_by_phone_indoor,
                null,
                R.string.the_key_fit,
                null,
                R.string.support_phone_number,
                R.string.call_by_phone_indoor_description,
                true,
            )
            .show(childFragmentManager, PHONE_SUPPORT_DIALOG_RESULT_KEY)
    }

    /**
     * Only the request key and the main button text are passed; any result under
     * SUPPORT_DIALOG_RESULT_KEY opens the chat unless the main button was chosen.
     */
    private fun showNightTimeSupport() {
        TransparentInfoWithoutButtonsDialog.newInstance(
            requestKey = SUPPORT_DIALOG_RESULT_KEY,
            mainButtonStringId = R.string.the_key_fit,
        )
            .show(childFragmentManager, SUPPORT_DIALOG_RESULT_KEY)
    }

    /**
     * Each key is both a fragment result request key and a dialog tag, so listener and dialog must
     * keep using the same constant.
     */
    companion object {
        private const val PHONE_SUPPORT_DIALOG_RESULT_KEY =
            "PHONE_SUPPORT_DIALOG_RESULT_KEY"
        private const val SUPPORT_DIALOG_RESULT_KEY =
            "SUPPORT_DIALOG_RESULT_KEY"
    }
}
