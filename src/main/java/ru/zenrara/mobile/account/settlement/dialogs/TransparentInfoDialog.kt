/*
 * Shows a bottom sheet whose title, texts and buttons come from string resource ids passed in its
 * arguments, over a blurred copy of the screen behind it. newInstance writes those ids into the
 * arguments bundle, and onViewCreated reads them back, filling and showing each view whose id is
 * present and hiding the rest. Pressing the main, alternative, call or copy button sends a
 * fragment result under the caller's request key and then dismisses the sheet. The close button
 * only dismisses, so no result is sent.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.garvefen.modulesdk.utils.getIntOrNull
import eightbitlab.com.blurview.RenderScriptBlur
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.utils.PhoneAction
import ru.zenrara.mobile.databinding.DialogTransparentInfoBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class TransparentInfoDialog : BaseBottomSheetFragmentPik(true, false) {
    /**
     * Set in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: DialogTransparentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTransparentInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleId = arguments?.getIntOrNull(TITLE_ID_BUNDLE)
        val descriptionId = arguments?.getIntOrNull(DESCRIPTION_ID_BUNDLE)
        val mainTextId = arguments?.getIntOrNull(MAIN_TEXT_ID_BUNDLE)
        val mainTopTextId = arguments?.getIntOrNull(MAIN_TOP_TEXT_ID_BUNDLE)
        val mainButtonId = arguments?.getIntOrNull(MAIN_BUTTON_ID_BUNDLE)
        val alternativeButtonId = arguments?.getIntOrNull(ALTERNATIVE_BUTTON_ID_BUNDLE)
        // The title view is never hidden; if no title id was read, it keeps whatever text the
        // layout gives it.
        if (titleId != null) binding.titleTextView.text = getString(titleId)
        if (descriptionId != null) binding.descriptionTextView.text = getString(descriptionId)
        binding.descriptionTextView.isVisible = descriptionId != null
        if (mainButtonId != null) binding.mainButton.text = getString(mainButtonId)
        binding.mainButton.isVisible = mainButtonId != null
        if (alternativeButtonId != null) binding.alternativeButton.text = getString(alternativeButtonId)
        binding.alternativeButton.isVisible = alternativeButtonId != null
        if (mainTextId != null) binding.mainInfo.text = getString(mainTextId)
        binding.mainInfo.isVisible = mainTextId != null
        if (mainTopTextId != null) binding.topMainInfo.text = getString(mainTopTextId)
        binding.topMainInfo.isVisible = mainTopTextId != null
        binding.mainButton.setOnClickListener { onMainButtonClicked() }
        // requireArguments throws when no arguments were set, so the dialog must be built with
        // newInstance.
        binding.phoneNumberButtonsGroup.isVisible = requireArguments().getBoolean(CALL_NUMBER_BUTTON_VISIBLE_BUNDLE)
        binding.callButton.setOnClickListener {
            sendResultAndClose(isMainButton = false, phoneAction = PhoneAction.Call)
        }
        binding.copyNumberButton.setOnClickListener {
            sendResultAndClose(isMainButton = false, phoneAction = PhoneAction.Copy)
        }
        binding.alternativeButton.setOnClickListener { onAlternativeButtonClicked() }
        binding.closeButton.setOnClickListener { dismiss() }
        // Used below as the frame clear drawable, so each blurred frame is cleared with the dialog
        // window's own background.
        val windowBackground = dialog?.window?.decorView?.background
        // Blur the activity's root view, falling back to the dialog's own root
        val rootView = try {
            requireActivity().findViewById<ViewGroup>(android.R.id.content).rootView as? ViewGroup
        } catch (exception: Exception) {
            null
        } ?: binding.root
        // Auto update re-blurs the captured root as it changes, and the radius of 10 sets how
        // strong the blur is.
        binding.blurViewCellNotOpen.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(10f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    private fun onMainButtonClicked() {
        sendResultAndClose(isMainButton = true)
    }

    private fun onAlternativeButtonClicked() {
        sendResultAndClose(isMainButton = false)
    }

    /**
     * Callers read IS_MAIN_BUTTON_RESULT and CALL_BUTTON_TYPE_RESULT from the bundle registered
     * for the same request key on the parent fragment manager.
     */
    private fun sendResultAndClose(isMainButton: Boolean, phoneAction: PhoneAction? = null) {
        val requestKey = arguments?.getString(REQUEST_KEY_ID_BUNDLE)
        // -1 when no phone action was chosen
        val phoneActionCode = PhoneAction.values().indexOfFirst { it == phoneAction }
        // With no request key the sheet still closes, but no listener is told which button was
        // pressed.
        if (requestKey != null) {
            parentFragmentManager.setFragmentResult(
                requestKey,
                bundleOf(
                    IS_MAIN_BUTTON_RESULT to isMainButton,
                    CALL_BUTTON_TYPE_RESULT to phoneActionCode,
                ),
            )
        }
        dismiss()
    }

    companion object {
        /**
         * Public result keys that listeners use to read the bundle this dialog sends.
         */
        const val IS_MAIN_BUTTON_RESULT = "IS_MAIN_BUTTON_RESULT"
        const val CALL_BUTTON_TYPE_RESULT = "CALL_BUTTON_TYPE_RESULT"

        private const val REQUEST_KEY_ID_BUNDLE = "REQUEST_KEY_ID_BUNDLE"
        private const val TITLE_ID_BUNDLE = "TITLE_ID_BUNDLE"
        private const val DESCRIPTION_ID_BUNDLE = "DESCRIPTION_ID_BUNDLE"
        private const val MAIN_TEXT_ID_BUNDLE = "MAIN_TEXT_ID_BUNDLE"
        private const val MAIN_TOP_TEXT_ID_BUNDLE = "MAIN_TOP_TEXT_ID_BUNDLE"
        private const val MAIN_BUTTON_ID_BUNDLE = "MAIN_BUTTON_ID_BUNDLE"
        private const val ALTERNATIVE_BUTTON_ID_BUNDLE = "ALTERNATIVE_BUTTON_ID_BUNDLE"
        private const val CALL_NUMBER_BUTTON_VISIBLE_BUNDLE = "CALL_NUMBER_BUTTON_VISIBLE_BUNDLE"

        /**
         * The defaults show a description, a main button and an alternative button, while the two
         * main texts and the phone buttons stay hidden; passing null for an optional id hides its
         * view.
         */
        fun newInstance(
            requestKey: String,
            @StringRes titleStringId: Int = R.string.chat_support_is_working,
            @StringRes descriptionStringId: Int? = R.string.hot_line_time,
            @StringRes mainButtonStringId: Int? = R.string.write_to_chat,
            @StringRes alternativeButtonStringId: Int? = R.string.i_take_a_keys,
            @StringRes mainTextStringId: Int? = null,
            @StringRes mainTopTextStringId: Int? = null,
            isCallNumberVisible: Boolean = false,
        ): TransparentInfoDialog {
            return TransparentInfoDialog().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY_ID_BUNDLE, requestKey)
                    putInt(TITLE_ID_BUNDLE, titleStringId)
                    // A null id writes no key at all, so the matching read in onViewCreated comes
                    // back null and that view is hidden.
                    descriptionStringId?.let {
                        putInt(DESCRIPTION_ID_BUNDLE, it)
                    }
                    mainButtonStringId?.let {
                        putInt(MAIN_BUTTON_ID_BUNDLE, it)
                    }
                    alternativeButtonStringId?.let {
                        putInt(ALTERNATIVE_BUTTON_ID_BUNDLE, it)
                    }
                    mainTextStringId?.let {
                        putInt(MAIN_TEXT_ID_BUNDLE, it)
                    }
                    mainTopTextStringId?.let {
                        putInt(MAIN_TOP_TEXT_ID_BUNDLE, it)
                    }
                    // Always written, which keeps the requireArguments read in onViewCreated
                    // supplied.
                    putBoolean(CALL_NUMBER_BUTTON_VISIBLE_BUNDLE, isCallNumberVisible)
                }
            }
        }
    }
}
