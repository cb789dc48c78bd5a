/*
 * Shows a bottom sheet, not full height, with an HTML description of where a meter is located. The
 * description comes in as a fragment argument set by newInstance. onViewCreated wires both close
 * buttons and sets the toolbar title. onResume parses the HTML with an image getter that loads
 * inline images through Picasso. onPause clears the CompositeDisposable that was handed to that
 * getter, so the text is built again each time the sheet comes back to the foreground.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogLocationOfTheCounterBinding
import ru.zenrara.mobile.databinding.MergeSimpleDialogToolbarBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.DefaultHtmlImageGetter

class LocationOfTheCounterFragment : BaseBottomSheetFragmentPik(
    isFullHeight = false,
) {

    companion object {
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"

        /**
         * Use this instead of the constructor. The description lives in arguments, so it survives
         * when the system recreates the fragment.
         */
        fun newInstance(description: String) = LocationOfTheCounterFragment().apply {
            val args = Bundle()
            args.putString(DESCRIPTION_BUNDLE, description)
            arguments = args
        }
    }

    private lateinit var binding: DialogLocationOfTheCounterBinding

    /**
     * This is cleared with clear() and not disposed, so it still accepts new subscriptions from
     * the getter built on the next onResume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLocationOfTheCounterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is a separate included layout, so its title and close button are reached
        // through their own binding bound to that view.
        val toolbarBinding = MergeSimpleDialogToolbarBinding.bind(binding.toolbar)

        binding.closeButtonBottom.setOnClickListener { dismiss() }
        toolbarBinding.closeButton.setOnClickListener { dismiss() }

        toolbarBinding.titleTextView.text = getString(R.string.meter_location_title)
    }

    override fun onResume() {
        super.onResume()
        // If the argument is missing, the text is parsed from an empty string and shows nothing.
        val description = arguments?.getString(DESCRIPTION_BUNDLE)
        val resources = resources

        // A new getter is made on every resume, because the work of the previous one was cleared
        // in onPause.
        val imageGetter = DefaultHtmlImageGetter(
            resources,
            binding.descriptionTextView,
            compositeDisposable,
            Picasso.with(requireContext()),
            0,
            R.drawable.rectangle_grey2
        )

        // No tag handler is passed, so tags that HtmlCompat does not know get no custom handling.
        binding.descriptionTextView.text = (HtmlCompat.fromHtml(
            description ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null
        ))
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}
