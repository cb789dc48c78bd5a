/*
 * Screen that watches a progress flag from its view model. While the flag is true, it runs the
 * progress bar, shows the progress group and hides the bottom close button. Pressing that button
 * asks the view model to accept, and once that result arrives, control passes to WaitStage.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.AboutPikComfortViewModel
import ru.zenrara.mobile.components.PikProgressBar
import ru.zenrara.mobile.main.PikFragment

class AboutPikComfortFragment : PikFragment() {

    internal val viewModel by viewModel<AboutPikComfortViewModel>()

    override val layout = R.layout.fragment_about_pik_comfort

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up with requireView on each emission, which works because observing
        // through viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.progressState.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()
            } else {
                requireView().findViewById<PikProgressBar>(R.id.progress).stopProgress()
            }
            requireView().findViewById<MaterialButton>(R.id.close_button_bottom).isVisible = !it
            requireView().findViewById<Group>(R.id.progress_group).isVisible = it
        }

        requireView().findViewById<MaterialButton>(R.id.close_button_bottom).setOnClickListener {
            // Each click observes what acceptPikComfort returns; the emitted value is ignored, and
            // only its arrival triggers the wait.
            viewModel.acceptPikComfort().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity())
            }
        }
    }
}
