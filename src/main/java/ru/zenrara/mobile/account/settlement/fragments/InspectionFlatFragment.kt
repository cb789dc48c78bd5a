/*
 * Settlement-flow screen that records the flat-inspection stage once and asks whether the flat has
 * electricity: the yes button moves to the next stage, and the no button opens an
 * electricity-check dialog.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.CheckElectricityFragment
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.databinding.FragmentInspectionFlatBinding
import ru.zenrara.mobile.main.AccountSettings

class InspectionFlatFragment : SettlementBindingFragment<FragmentInspectionFlatBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInspectionFlatBinding =
        FragmentInspectionFlatBinding::inflate

    private val session by inject<AccountSettings>()

    companion object {
        const val CHECK_ELECTRICITY_DIALOG_TAG = "CHECK_ELECTRICITY_DIALOG_TAG"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stage is saved only on first creation, so recreating the view from saved state does
        // not write it again; a null bodySettlement passes a null stage.
        if (savedInstanceState == null)
            session.saveLocalStage(LocalStages.InspectionFlat.stageName, EstateCardActivity.bodySettlement?.stage)

        binding.haveALightButton.setOnClickListener {
            nextStage()
        }

        binding.noLightButton.setOnClickListener {
            // The dialog is owned by this fragment's child manager under a fixed tag.
            CheckElectricityFragment().show(childFragmentManager, CHECK_ELECTRICITY_DIALOG_TAG)
        }
    }

}
