/*
 * Shows a bottom sheet whose title and description come from the fragment arguments and are
 * rendered as HTML, while both of its buttons only close it. newInstance writes the two strings
 * into the arguments Bundle under private keys, and onViewCreated reads them back by the same
 * keys, so the sheet should be created through newInstance for any text to appear.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import ru.zenrara.mobile.databinding.DialogSettlementBlockedBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class BlockedFragment : BaseBottomSheetFragmentPik(true) {

    private lateinit var binding: DialogSettlementBlockedBinding

    companion object {
        private const val TITLE_BUNDLE = "TITLE_BUNDLE"
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"
        /**
         * A null title or description is stored as is, and onViewCreated then leaves that view's
         * layout text untouched.
         */
        fun newInstance(title: String?, description: String?) =
            BlockedFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_BUNDLE, title)
                    putString(DESCRIPTION_BUNDLE, description)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching, because the returned root is added to the container by the
        // fragment framework itself.
        binding = DialogSettlementBlockedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE_BUNDLE)
        // A missing argument keeps whatever text the layout defines rather than overwriting it.
        if (title != null) {
            // FROM_HTML_MODE_COMPACT turns HTML markup in the string into styled text, separating
            // block elements with single line breaks.
            binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        val description = arguments?.getString(DESCRIPTION_BUNDLE)
        if (description != null) {
            binding.description.text =
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        binding.action.setOnClickListener { dismiss() }
        binding.backButton.setOnClickListener { dismiss() }
    }
}
