/*
 * Bottom sheet with tips for finding the building entrance, where the close buttons dismiss it and
 * the "not found" button opens a support dialog. The support dialog depends on the current time:
 * at night it is a chat-support dialog, otherwise a phone-support dialog. Each dialog is shown in
 * this fragment's child fragment manager under a request key. The dialog reports back through a
 * fragment result on that key, handled by listeners registered in onViewCreated. Every result
 * branch ends by dismissing this sheet.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.SettlementActivity
import ru.zenrara.mobile.account.settlement.utils.PhoneAction
import ru.zenrara.mobile.account.settlement.utils.callSupport
import ru.zenrara.mobile.account.settlement.utils.copySupportNumber
import ru.zenrara.mobile.databinding.DialogHowToFindTheEntranceBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.extensions.isNightTime

class HowToFindTheEntranceFragment : BaseBottomSheetFragmentPik(isDraggable = false) {

    companion object {
        /**
         * Each key is both the request key given to the dialog and its fragment tag, so it must
         * match the listener key below.
         */
        private const val PHONE_SUPPORT_DIALOG_RESULT_KEY = "PHONE_SUPPORT_DIALOG_RESULT_KEY"
        private const val CHAT_SUPPORT_DIALOG_RESULT_KEY = "CHAT_SUPPORT_DIALOG_RESULT_KEY"
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogHowToFindTheEntranceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DialogHowToFindTheEntranceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }

        with(binding) {
            bottomCloseButton.setOnClickListener {
                dismiss()
            }
            bottomNotFoundButton.setOnClickListener {
                openSupportDialog()
            }
        }

        // This fragment is the lifecycle owner, so results are delivered only while it is at least
        // started.
        processDialogResults()
    }

    private fun processDialogResults() {
        childFragmentManager.setFragmentResultListener(
            PHONE_SUPPORT_DIALOG_RESULT_KEY,
            this
        ) { _, bundle ->
            val isMainButtonResult =
                bundle.getBoolean("IS_MAIN_BUTTON_RESULT")
            // A missing key gives -1, which maps to null. getOrNull also turns an out-of-range
            // ordinal into null, so that case falls to the plain dismiss.
            val actionId = bundle.getInt("CALL_BUTTON_TYPE_RESULT", -1)
            val callButtonAction =
                if (actionId != -1) PhoneAction.values().getOrNull(actionId) else null

            with(binding) {
                // The main-button flag is checked first, so it wins over any call action sent in
                // the same bundle.
                when {
                    isMainButtonResult -> dismiss()
                    callButtonAction == PhoneAction.Call -> {
                        this@HowToFindTheEntranceFragment.callSupport()
                        dismiss()
                    }
                    callButtonAction == PhoneAction.Copy -> {
                        this@HowToFindTheEntranceFragment.copySupportNumber()
                        dismiss()
                    }
                    else -> dismiss()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            CHAT_SUPPORT_DIALOG_RESULT_KEY,
            this
        ) { _, bundle ->
            val isMainButtonResult =
                bundle.getBoolean("IS_MAIN_BUTTON_RESULT")

            // A main-button result ends the flow. Any other result opens chat through the host
            // activity and skips chat when the host is not a SettlementActivity.
            if (isMainButtonResult) {
                dismiss()
            } else {
                (requireActivity() as? SettlementActivity)?.openChat()
                dismiss()
            }
        }
    }

    private fun openSupportDialog() {
        // The current local time picks the dialog through isNightTime.
        val timestamp = Calendar.getInstance()
        val isNightTime = timestamp.isNightTime()

        if (isNightTime) {
            // At night only the "entrance was found" main button is set. Any other result from
            // this dialog leads to chat.
            TransparentInfoDialog
                .newInstance(
                    requestKey = CHAT_SUPPORT_DIALOG_RESULT_KEY,
                    mainButtonStringId = R.string.entrance_was_found
                )
                .show(childFragmentManager, CHAT_SUPPORT_DIALOG_RESULT_KEY)
        } else {
            // During the day the dialog carries the phone-call text and the support number, with
            // the call number visible. Its call or copy choice comes back on the phone key.
            TransparentInfoDialog
                .newInstance(
                    PHONE_SUPPORT_DIALOG_RESULT_KEY,
                    R.string.call_by_phone,
                    null,
                    R.string.entrance_was_found,
                    null,
                    R.string.support_phone_number,
                    isCallNumberVisible = true
                )
                .show(childFragmentManager, PHONE_SUPPORT_DIALOG_RESULT_KEY)
        }
    }
}
