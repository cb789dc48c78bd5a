/*
 * Drives the settlement step where the user reports whether the door opened. On first creation it
 * records the OpenDoor local stage in the session, and the doorOpen button calls nextStage. The
 * doorNotOpen button shows a chat-support dialog at night or a phone-support dialog otherwise. The
 * answers from those dialogs come back through childFragmentManager result listeners keyed by the
 * companion constants. The estate type in EstateCardActivity.bodySettlement picks the description
 * text, and whether a static image or a video behind a loading overlay is shown; onPause shows the
 * overlay again.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.TransparentInfoDialog
import ru.zenrara.mobile.account.settlement.dialogs.TransparentInfoWithoutButtonsDialog
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.utils.PhoneAction
import ru.zenrara.mobile.account.settlement.utils.callSupport
import ru.zenrara.mobile.account.settlement.utils.copySupportNumber
import ru.zenrara.mobile.databinding.FragmentOpenDoorBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.extensions.isNightTime
import java.util.Calendar

class OpenDoorFragment : SettlementBindingFragment<FragmentOpenDoorBinding>() {
    /**
     * Injected lazily through Koin and used here only to save the local stage.
     */
    private val session: AccountSettings by inject<AccountSettings>()

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOpenDoorBinding =
        FragmentOpenDoorBinding::inflate

    companion object {
        /** Ключ результата диалога поддержки в ночное время */
        private const val SUPPORT_DIALOG_RESULT_KEY = "SUPPORT_DIALOG_RESULT_KEY"
        /**
         * Used both as the result key and as the fragment tag of the phone-support dialog.
         */
        private const val PHONE_SUPPORT_DIALOG_RESULT_KEY = "PHONE_SUPPORT_DIALOG_RESULT_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment has saved state, so the stage is saved only on the first creation.
        if (savedInstanceState == null) {
            session.saveLocalStage(
                LocalStages.OpenDoor.stageName,
                EstateCardActivity.bodySettlement?.stage
            )
        }

        binding.doorOpen.setOnClickListener {
            nextStage()
        }

        childFragmentManager.setFragmentResultListener(
            PHONE_SUPPORT_DIALOG_RESULT_KEY,
            this
        ) { _, bundle ->
            val isMainButton = bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            // A missing key gives -1, which is read as no action.
            val callButtonType =
                bundle.getInt("CALL_BUTTON_TYPE_RESULT", -1)
            val action = if (callButtonType != -1) {
                // getOrNull turns an out-of-range index into null, so a stray value does nothing
                // instead of throwing.
                PhoneAction.values().getOrNull(callButtonType)
            } else null

            // Only the secondary button triggers the call or copy; a main-button result is
            // ignored.
            if (!isMainButton && action != null) {
                when (action) {
                    PhoneAction.Call -> callSupport()
                    PhoneAction.Copy -> copySupportNumber()
                    else -> Unit
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            SUPPORT_DIALOG_RESULT_KEY,
            this
        ) { requestKey, bundle ->
            val isMainButton =
                bundle.getBoolean("IS_MAIN_BUTTON_RESULT")

            // The safe cast gives null when the parent is not a SettlementContainerFragment, so
            // the chat is then not opened.
            if (!isMainButton) {
                (parentFragment as? SettlementContainerFragment)?.openChat()
            }
        }

        binding.doorNotOpen.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Night hours get the chat dialog, whose result goes to the SUPPORT_DIALOG_RESULT_KEY
            // listener; other hours get the phone dialog.
            if (calendar.isNightTime()) {
                TransparentInfoWithoutButtonsDialog.newInstance(
                    SUPPORT_DIALOG_RESULT_KEY,
                    mainButtonStringId = R.string.door_is_opened
                )
                    .show(childFragmentManager, "TRANSPARENT_INFO_FRAGMENT")
            } else {
                showPhoneSupportDialog()
            }
        }

        // If bodySettlement or its flat is null, fromId receives a null id.
        val estateType = EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId)
        val isParkingOrStorage =
            estateType == EstateType.PARKING || estateType == EstateType.STORAGE


        when (estateType) {
            EstateType.FLAT -> binding.descriptionTextView.text =
                getString(R.string.open_door_description_flat)
            EstateType.APARTMENT -> binding.descriptionTextView.text =
                getString(R.string.open_door_description_apartments)
            EstateType.STORAGE -> binding.descriptionTextView.text =
                getString(R.string.open_door_description_storage)
            // Commercial, parking and default types hide the description entirely.
            EstateType.COMMERCIAL -> binding.descriptionTextView.visibility = View.GONE
            EstateType.PARKING -> binding.descriptionTextView.visibility = View.GONE
            EstateType.DEFAULT -> binding.descriptionTextView.visibility = View.GONE
            else -> Unit
        }

        // Parking and storage use the static image and drop the overlay at once; the other types
        // keep the overlay until the video reports that it is playing.
        if (isParkingOrStorage) {
            binding.inspectionFlatImage.isVisible = true
            binding.inspectionFlatAnimation.isVisible = false
            binding.loadingView.isVisible = false
        } else {
            binding.inspectionFlatImage.isVisible = false
            binding.inspectionFlatAnimation.isVisible = true
            binding.inspectionFlatAnimation.setOnPreparedListener {
                object : CountDownTimer(500, 100) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        binding.loadingView.isVisible = false
                        object : CountDownTimer(500, 100) {
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                binding.loadingView.isVisible = false
                                binding.inspectionFlatAnimation.start()
                            }
                        }.start()
                    }
                }.start()
            }
            // Returning true marks the info event as handled.
            binding.inspectionFlatAnimation.setOnInfoListener { mp, _, _ ->
                if (mp.isPlaying) {
                    binding.loadingView.isVisible = false
                }
                true
            }
            binding.inspectionFlatAnimation.setOnPreparedListener {
                binding.inspectionFlatAnimation.start()
            }
        }


        if (!isParkingOrStorage) {
            // The video is addressed as a raw resource through an android.resource URI built from
            // the package name and the resource id.
            binding.inspectionFlatAnimation.setVideoURI(Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.inspection_flat_animation}"))
            // VideoView.seekTo takes milliseconds, so playback is positioned 3 ms in.
            binding.inspectionFlatAnimation.seekTo(3)
        }
    }

    override fun onPause() {
        super.onPause()
        // The overlay covers the video while paused and is hidden again by the info listener once
        // playback runs.
        binding.loadingView.isVisible = true
    }

    /**
     * Отображает диалоговое окно для звонка по телефону
     */
    private fun showPhoneSupportDialog() {
        // The result comes back under PHONE_SUPPORT_DIALOG_RESULT_KEY to the listener registered
        // in onViewCreated.
        TransparentInfoDialog.newInstance(
            PHONE_SUPPORT_DIALOG_RESULT_KEY,
            R.string.call_by_phone_indoor,
            null,
            R.string.door_is_opened,
            null,
            R.string.support_phone_number,
            R.string.call_by_phone_indoor_description,
            true
        )
            .show(childFragmentManager, PHONE_SUPPORT_DIALOG_RESULT_KEY)
    }
}
