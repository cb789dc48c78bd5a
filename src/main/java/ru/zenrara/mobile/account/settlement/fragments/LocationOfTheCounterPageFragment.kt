/*
 * Renders an HTML description, passed in through the fragment's arguments, into one text view.
 * Embedded images are fetched through Picasso by an image getter that registers its work in the
 * view model's compositeDisposable.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.squareup.picasso.Picasso
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.viewmodels.LocationOfTheCounterPageViewModel
import ru.zenrara.mobile.databinding.FragmentLocationOfTheCounterPageBinding
import ru.zenrara.mobile.main.PikBindingFragment
import ru.zenrara.mobile.main.utils.DefaultHtmlImageGetter

class LocationOfTheCounterPageFragment : PikBindingFragment<FragmentLocationOfTheCounterPageBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationOfTheCounterPageBinding
        get() = FragmentLocationOfTheCounterPageBinding::inflate

    companion object {
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"
        /**
         * The description goes into the arguments bundle rather than a field, so it survives the
         * system recreating the fragment.
         */
        fun newInstance(description: String): LocationOfTheCounterPageFragment {
            return LocationOfTheCounterPageFragment().apply {
                arguments = Bundle().apply {
                    putString(DESCRIPTION_BUNDLE, description)
                }
            }
        }
    }

    private val viewModel by viewModels<LocationOfTheCounterPageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives each view instance, so this container is emptied before a new
        // image getter is handed it. Otherwise entries from an earlier view would still be held
        // there.
        viewModel.compositeDisposable.clear()

        val description = arguments?.getString(DESCRIPTION_BUNDLE)
        val resources = resources
        // A missing argument renders as empty text. The null tag handler means tags that fromHtml
        // doesn't know get no custom handling.
        binding.descriptionTextView.text = HtmlCompat.fromHtml(
            description ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            DefaultHtmlImageGetter(
                resources,
                binding.descriptionTextView,
                viewModel.compositeDisposable,
                Picasso.with(requireContext()),
                0,
                R.drawable.rectangle_grey2
            ),
            null)
    }
}
