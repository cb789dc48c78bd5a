/*
 * Shows the step where the user collects keys from a postamat cell. The instruction text is built
 * from the shared EstateCardActivity.bodySettlement. The shared NavigationViewModel progress flags
 * switch the next button and the progress views, and tapping next opens the terms dialog. For most
 * estate types a NetworkTooltip enables or disables the next button while the fragment is resumed.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.PostamatKeyTermsFragment
import ru.zenrara.mobile.account.settlement.dialogs.WifiConnectionDialog
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatKeyViewModel
import ru.zenrara.mobile.components.NetworkTooltip
import ru.zenrara.mobile.databinding.FragmentPostamatKeyBinding
import ru.zenrara.mobile.main.EstateType

class PostamatKeyFragment : SettlementBindingFragment<FragmentPostamatKeyBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostamatKeyBinding = FragmentPostamatKeyBinding::inflate

    private var networkTooltip: NetworkTooltip? = null

    private val viewModel: PostamatKeyViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromId may receive a null typeId when bodySettlement or flat is null; any result not
        // matched below gets the generic premises wording.
        val estateType =
            EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId)
        // The branches build the same sentence with the cell number and differ only in the noun
        // for the kind of premises.
        binding.descriptionPostamat.text = when (estateType) {
            EstateType.FLAT -> "Найдите ячейку №" + EstateCardActivity.bodySettlement?.cellNumber + ". В ней ключи от квартиры"
            EstateType.APARTMENT -> "Найдите ячейку №" + EstateCardActivity.bodySettlement?.cellNumber + ". В ней ключи от аппартаментов"
            EstateType.PARKING -> "Найдите ячейку №" + EstateCardActivity.bodySettlement?.cellNumber + ". В ней ключи от машино-места"
            EstateType.STORAGE -> "Найдите ячейку №" + EstateCardActivity.bodySettlement?.cellNumber + ". В ней ключи от кладовой"
            else -> "Найдите ячейку №" + EstateCardActivity.bodySettlement?.cellNumber + ". В ней ключи от помещения"
        }
        // Parking spots and storage rooms get no tooltip, so networkTooltip stays null and the
        // onResume and onPause calls do nothing, leaving the next button enabled.
        if (estateType != EstateType.PARKING && estateType != EstateType.STORAGE) {
            networkTooltip = NetworkTooltip(requireContext())
            binding.parentLayout.addView(networkTooltip)
        }

        binding.nextStep.setOnClickListener { PostamatKeyTermsFragment().show(childFragmentManager, "TERMS") }

        // Only true is handled, by hiding the button and starting the progress animation; false
        // changes nothing.
        navigationViewModel.progressState.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressGroup.visibility = View.VISIBLE
                binding.nextStep.visibility = View.GONE
                binding.progress.startProgress()
            }
        }

        // An error reverses the progress state and brings back the button.
        navigationViewModel.progressErrorState.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressGroup.visibility = View.GONE
                binding.nextStep.visibility = View.VISIBLE
                binding.progress.stopProgress()
            }
        }

        val dialog = WifiConnectionDialog()
        dialog.show(this.childFragmentManager, WIFI_CONNECTION_DIALOG_TAG)
    }

    override fun onResume() {
        super.onResume()
        // Losing the connection greys out and disables the next button, and regaining it restores
        // the style and enables it.
        networkTooltip?.setConnectionLostListener {
            binding.nextStep.setBackgroundResource(R.drawable.button_padding_no_active)
            binding.nextStep.isEnabled = false
        }
        networkTooltip?.setConnectionAppearListener {
            binding.nextStep.setBackgroundResource(R.drawable.button_padding_settlement)
            binding.nextStep.isEnabled = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the tooltip listeners are set only while the fragment is
        // resumed.
        networkTooltip?.clearListeners()
    }

    companion object {
        private const val WIFI_CONNECTION_DIALOG_TAG = "WIFI_CONNECTION_DIALOG_TAG"
    }
}
