/*
 * Shows a bottom sheet built from four strings passed through newInstance: the title, description
 * and content are rendered as HTML, and the fourth string is a plain button label. newInstance
 * stores the strings in the arguments bundle under the companion keys. onViewCreated reads them
 * back once onCreateView has inflated the binding. Both the action button and the back button only
 * dismiss the sheet.
 */
package ru.zenrara.mobile.home.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import ru.zenrara.mobile.databinding.DialogTechnicalBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class TechnicalWorkFragment : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogTechnicalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTechnicalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without a bundle, so create it through
        // newInstance; a null or absent string falls back to empty text.
        val titleText = requireArguments().getString(TITLE_BUNDLE) ?: ""
        val descriptionText = requireArguments().getString(DESCRIPTION_BUNDLE) ?: ""
        val contentText = requireArguments().getString(CONTENT_BUNDLE) ?: ""
        val buttonText = requireArguments().getString(BUTTON_TEXT_BUNDLE) ?: ""
        binding.run {
            this.title.text = HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            this.description.text = HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            this.content.text = HtmlCompat.fromHtml(contentText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Unlike the other three, the button label is set as plain text, so any HTML tags in
            // it appear literally.
            this.action.text = buttonText

            this.action.setOnClickListener {
                dismiss()
            }

            backButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val TITLE_BUNDLE = "TITLE_BUNDLE"
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"
        private const val CONTENT_BUNDLE = "CONTENT_BUNDLE"
        private const val BUTTON_TEXT_BUNDLE = "BUTTON_TEXT_BUNDLE"

        fun newInstance(title: String?, description: String?, content: String?, buttonText: String?): TechnicalWorkFragment {
            val instance = TechnicalWorkFragment()
            val args = Bundle()
            args.putString(TITLE_BUNDLE, title)
            args.putString(DESCRIPTION_BUNDLE, description)
            args.putString(CONTENT_BUNDLE, content)
            args.putString(BUTTON_TEXT_BUNDLE, buttonText)
            instance.arguments = args
            return instance
        }
    }
}
