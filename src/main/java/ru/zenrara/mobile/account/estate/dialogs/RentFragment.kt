/*
 * Runs a bottom sheet for requesting rent: two switches write repair and furniture choices into
 * RentViewModel, and the complete button calls requestRent and, once its LiveData emits, replaces
 * this sheet with RentCompletedFragment. Meanwhile progressState switches the sheet between the
 * form and a progress overlay.
 */
package ru.zenrara.mobile.account.estate.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import ru.zenrara.mobile.account.estate.viewmodels.RentViewModel
import ru.zenrara.mobile.databinding.DialogRentBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class RentFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogRentBinding
    /**
     * Supplied by Koin's stateViewModel and scoped to this fragment.
     */
    private val viewModel: RentViewModel by stateViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogRentBinding.inflate(layoutInflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the rent information page with ACTION_VIEW in whichever app handles the link.
        binding.moreInfoButton.setOnClickListener {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(MORE_INFO_ABOUT_RENT)
            ).also { startActivity(it) }
        }

        binding.exit.setOnClickListener { dismiss() }

        // Each switch change is copied into the view model at once; the switches are not read
        // again when the request is sent.
        binding.repairSwitch.setOnCheckedChangeListener { _, hasRepair ->
            viewModel.haveRepair = hasRepair
        }

        binding.furnitureSwitch.setOnCheckedChangeListener { _, hasFurniture ->
            viewModel.haveFurniture = hasFurniture
        }

        binding.completeRentButton.setOnClickListener {
            // Every tap starts a new request and a new observer. On emission the completion sheet
            // is shown on the parent manager, so it stays up after this sheet is dismissed.
            viewModel.requestRent().observe(viewLifecycleOwner) {
                RentCompletedFragment().show(parentFragmentManager, RENT_COMPLETED_TAG)
                dismiss()
            }
        }

        // True hides every control and shows the overlay with a running animation; false restores
        // the controls, hides the overlay and spinner, and stops the animation.
        viewModel.progressState.observe(viewLifecycleOwner) {
            binding.completeRentButton.isVisible = !it
            binding.repairSwitch.isVisible = !it
            binding.furnitureSwitch.isVisible = !it
            binding.exit.isVisible = !it
            binding.moreInfoButton.isVisible = !it

            binding.progressBackground.isVisible = it
            binding.progress.isGone = !it

            if (it) binding.progress.startProgress() else binding.progress.stopProgress()
        }
    }

    companion object {
        private const val MORE_INFO_ABOUT_RENT =
            "http://rental.example/?utm_source=app&utm_medium=lk_popup&utm_capmaign=mobile/?utm_source=android&utm_medium=app&utm_campaign=ipoteka"
        /**
         * Fragment manager tag under which the completion sheet is shown.
         */
        private const val RENT_COMPLETED_TAG = "RENT_COMPLETED_TAG"
    }
}
