/*
 * Shows a collapsible signing-description panel with a read indicator above a list of info items.
 * On view creation it tints the indicator from a flag held by the injected session. A tap on the
 * motion layout marks the description read, re-tints the indicator and toggles between the
 * collapsed and expanded states. The view model's items are then observed into a list adapter.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.SigningInfoAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.SigningInfoItem
import ru.zenrara.mobile.account.settlement.viewmodels.SigningInfoViewModel
import ru.zenrara.mobile.databinding.FragmentSigningInfoBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikBindingFragment

class SigningInfoFragment : PikBindingFragment<FragmentSigningInfoBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSigningInfoBinding =
        FragmentSigningInfoBinding::inflate

    private val viewModel by viewModel<SigningInfoViewModel>()
    private val session: AccountSettings by inject()

    /**
     * Nullable, so fillInfo does nothing if it runs while this is still unset.
     */
    private var adapter: SigningInfoAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tints the indicator before any tap, so it shows the flag's current value.
        updateReadIndicator()
        binding.motionRootLayout.setOnClickListener {
            when {
                // The flag is written only while false, so later taps skip the write.
                !session.isSigningDescriptionRead -> session.isSigningDescriptionRead = true
            }
            updateReadIndicator()
            // Any state id other than collapsed or expanded leaves the layout where it is.
            when (binding.motionRootLayout.currentState) {
                R.id.collapsed -> {
                    binding.motionRootLayout.transitionToState(R.id.expanded)
                }
                R.id.expanded -> {
                    binding.motionRootLayout.transitionToState(R.id.collapsed)
                }
            }
        }

        adapter = SigningInfoAdapter()
        binding.signingDescriptionRecyclerView.adapter = adapter
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.getSigningDescriptionInfoItems().observe(viewLifecycleOwner, ::fillInfo)
    }

    private fun fillInfo(items: List<SigningInfoItem>) {
        adapter?.submitList(items)
    }

    private fun updateReadIndicator() {
        // Grey once the description is read, orange while it is unread.
        val color = ContextCompat.getColor(requireContext(), if (session.isSigningDescriptionRead) R.color.greyAEAEB2 else R.color.orangeFF6432)
        binding.readIndicatorImageView.imageTintList = ColorStateList.valueOf(color)
    }
}
