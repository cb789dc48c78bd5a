/*
 * Shows a bottom sheet with a title, an optional description, optional main info text and up to
 * two buttons over a blurred backdrop. newInstance packs a request key, string resource ids and a
 * phone-number flag into the fragment arguments. onViewCreated reads those arguments back and sets
 * each text, hiding each optional view whose id is absent. The main or alternative button posts a
 * fragment result under the request key and then dismisses. The close button dismisses without
 * posting any result.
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
import ru.zenrara.mobile.databinding.DialogTransparentWithoutButtonsBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class TransparentInfoWithoutButtonsDialog : BaseBottomSheetFragmentPik(true, false) {

    companion object {
        private const val REQUEST_KEY_ID_BUNDLE = "REQUEST_KEY_ID_BUNDLE"
        private const val TITLE_ID_BUNDLE = "TITLE_ID_BUNDLE"
        private const val DESCRIPTION_ID_BUNDLE = "DESCRIPTION_ID_BUNDLE"
        private const val MAIN_BUTTON_ID_BUNDLE = "MAIN_BUTTON_ID_BUNDLE"
        private const val ALTERNATIVE_BUTTON_ID_BUNDLE = "ALTERNATIVE_BUTTON_ID_BUNDLE"
        private const val MAIN_TEXT_ID_BUNDLE = "MAIN_TEXT_ID_BUNDLE"
        const val IS_MAIN_BUTTON_RESULT = "IS_MAIN_BUTTON_RESULT"
        private const val CALL_NUMBER_BUTTON_VISIBLE_BUNDLE = "CALL_NUMBER_BUTTON_VISIBLE_BUNDLE"
        const val CALL_BUTTON_TYPE_RESULT = "CALL_BUTTON_TYPE_RESULT"

        /**
         * A null id for the description, either button or the main text is left out of the bundle,
         * which hides that view. The title id is always stored. With the defaults, both buttons
         * show the same string.
         */
        fun newInstance(
            requestKey: String,
            @StringRes titleStringId: Int = R.string.chat_support_is_late,
            @StringRes descriptionStringId: Int? = R.string.hot_line_time_single_line,
            @StringRes mainButtonStringId: Int? = R.string.write_to_chat,
            @StringRes alternativeButtonStringId: Int? = R.string.write_to_chat,
            @StringRes mainTextStringId: Int? = R.string.connection_description,
            isCallNumberVisible: Boolean = false
        ): TransparentInfoWithoutButtonsDialog = TransparentInfoWithoutButtonsDialog().apply {
            arguments = Bundle().apply {
                putString(REQUEST_KEY_ID_BUNDLE, requestKey)
                putInt(TITLE_ID_BUNDLE, titleStringId)
                descriptionStringId?.let { putInt(DESCRIPTION_ID_BUNDLE, it) }
                mainButtonStringId?.let { putInt(MAIN_BUTTON_ID_BUNDLE, it) }
                alternativeButtonStringId?.let { putInt(ALTERNATIVE_BUTTON_ID_BUNDLE, it) }
                mainTextStringId?.let { putInt(MAIN_TEXT_ID_BUNDLE, it) }
                // Always stored, so the requireArguments lookup in onViewCreated finds it for any
                // instance built here.
                putBoolean(CALL_NUMBER_BUTTON_VISIBLE_BUNDLE,  isCallNumberVisible)
            }
        }
    }

    /**
     * Set in onCreateView, which the fragment runs before onViewCreated touches it.
     */
    private lateinit var binding: DialogTransparentWithoutButtonsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTransparentWithoutButtonsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each id is null when the arguments or the key are missing, and the view code below
        // treats null as "hide this view".
        val titleId = arguments?.getIntOrNull(TITLE_ID_BUNDLE)
        val descriptionId = arguments?.getIntOrNull(DESCRIPTION_ID_BUNDLE)
        val mainInfoTextID = arguments?.getIntOrNull(MAIN_TEXT_ID_BUNDLE)
        val mainButtonTextId = arguments?.getIntOrNull(MAIN_BUTTON_ID_BUNDLE)
        val alternativeButtonTextId = arguments?.getIntOrNull(ALTERNATIVE_BUTTON_ID_BUNDLE)

        titleId?.let { binding.titleTextView.text = getString(it) }
        descriptionId?.let { binding.descriptionTextView.text = getString(it) }
        // Visibility depends only on whether an id was given, so a view stays visible even when
        // the id exists but its text is unchanged.
        binding.descriptionTextView.isVisible = descriptionId != null
        mainButtonTextId?.let { binding.mainButton.text = getString(it) }
        binding.mainButton.isVisible = mainButtonTextId != null
        alternativeButtonTextId?.let { binding.alternativeButton.text = getString(it) }
        binding.alternativeButton.isVisible = alternativeButtonTextId != null
        mainInfoTextID?.let{ binding.mainInfo.text = getString(it) }
        binding.mainInfo.isVisible = mainInfoTextID != null
        binding.mainButton.setOnClickListener { onMainButtonClicked() }
        // The phone number buttons appear only when the caller passed true, and the default is
        // false.
        binding.phoneNumberButtonsGroup.isVisible =
            requireArguments().getBoolean(CALL_NUMBER_BUTTON_VISIBLE_BUNDLE)
        binding.alternativeButton.setOnClickListener { onAlternativeButtonClicked() }
        binding.closeButton.setOnClickListener { dismiss() }

        // The window background is passed to the blur as its frame clear drawable and is null if
        // no dialog or window exists yet.
        val mView = dialog?.window?.decorView
        val windowBackground = mView?.background

        // Blur the activity's root view; fall back to the dialog's own root if it is unavailable
        val target: ViewGroup = try {
            requireActivity().findViewById<ViewGroup>(android.R.id.content).rootView as? ViewGroup
        } catch (_: Exception) {
            null
        } ?: binding.root

        // Blurs the chosen target at radius 10 and updates automatically as the content behind it
        // changes.
        binding.blurViewCellNotOpen.setupWith(target)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(10.0f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)

    }

    private fun onMainButtonClicked() {
        sendResultAndClose(true)
    }

    private fun onAlternativeButtonClicked() {
        sendResultAndClose(false)
    }

    /**
     * The result goes through parentFragmentManager, so the listener must be registered there
     * under the same key. If no key was stored, nothing is sent, but the dialog still closes.
     */
    private fun sendResultAndClose(
        isMainButton: Boolean, phoneActionType: PhoneAction? = null
    ) {
        val requestKey = arguments?.getString(REQUEST_KEY_ID_BUNDLE)
        // This converts the action to its position in PhoneAction.values(). A null action gives
        // -1, which is what both current callers send because they rely on the default.
        val phoneActionType = PhoneAction.values().indexOf(phoneActionType)
        requestKey?.let {
            parentFragmentManager.setFragmentResult(
                it, bundleOf(
                    IS_MAIN_BUTTON_RESULT to isMainButton,
                    CALL_BUTTON_TYPE_RESULT to phoneActionType
                )
            )
        }
        dismiss()
    }
}
