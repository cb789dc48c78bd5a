/*
 * Shows an HTML description with inline images under a title taken from a string resource, with an
 * optional bottom close button. All three values come from the arguments set by `newInstance`.
 * `onViewCreated` sets up the title and buttons. Each `onResume` renders the HTML again with a
 * `DefaultHtmlImageGetter` backed by Picasso, and `onPause` clears the disposables handed to that
 * getter.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogHtmlTextInformationBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.DefaultHtmlImageGetter

class HTMLTextInfoFragment : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogHtmlTextInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHtmlTextInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The image getter created in `onResume` and the `clear` in `onPause` share this. `clear`
     * leaves it usable, so the next resume can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give false, which hides the bottom button.
        val needBottomButton = arguments?.getBoolean(SHOW_BOTTOM_BUTTON_BUNDLE, false) == true
        // This is null only when there are no arguments at all.
        val title = arguments?.getInt(TITLE_BUNDLE)

        with(binding) {
            closeButtonBottom.visibility = if (needBottomButton) View.VISIBLE else View.GONE
            title?.let { titleTextView.setText(it) }
            rightCloseButton.setOnClickListener { dismiss() }
            closeButtonBottom.setOnClickListener { dismiss() }
        }
    }

    override fun onResume() {
        super.onResume()
        val body = arguments?.getString(DESCRIPTION_BUNDLE)
        // This gets the target text view, the shared disposables, a Picasso instance and a
        // drawable resource, along with the other constructor values.
        val imageGetter = DefaultHtmlImageGetter(
            resources,
            binding.descriptionTextView,
            compositeDisposable,
            Picasso.with(requireContext()),
            0,
            R.drawable.rectangle_grey2
        )
        binding.descriptionTextView.text =
            HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
    }

    /**
     * Clearing here drops image work started for this render. `onResume` then rebuilds the text
     * and the getter.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    companion object {
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"
        private const val SHOW_BOTTOM_BUTTON_BUNDLE = "SHOW_BOTTOM_BUTTON_BUNDLE"
        private const val TITLE_BUNDLE = "TITLE_BUNDLE"

        /**
         * `showBottomButton` defaults to false, so callers get only the top-right close button
         * unless they ask for the bottom one.
         */
        fun newInstance(
            description: String,
            @StringRes title: Int,
            showBottomButton: Boolean = false
        ): HTMLTextInfoFragment {
            val fragment = HTMLTextInfoFragment()
            fragment.arguments = bundleOf(
                TITLE_BUNDLE to title,
                DESCRIPTION_BUNDLE to description,
                SHOW_BOTTOM_BUTTON_BUNDLE to showBottomButton
            )
            return fragment
        }
    }
}
