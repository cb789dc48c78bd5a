/*
 * Runs the check-water step of settlement. On first creation it records this step's local stage
 * name with the current settlement stage in AccountSettings. The confirm button calls nextStage.
 * The counters button opens an HTML info dialog whose text comes from the shared
 * EstateCardActivity.bodySettlement.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.HTMLTextInfoFragment
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.databinding.FragmentCheckWaterBinding
import ru.zenrara.mobile.main.AccountSettings

class CheckWaterFragment : SettlementBindingFragment<FragmentCheckWaterBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckWaterBinding =
        FragmentCheckWaterBinding::inflate

    private val session by inject<AccountSettings>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stage is saved only when there is no saved state, so a view recreated after rotation
        // or restore does not write it again; a null settlement stage is passed to saveLocalStage
        // unchanged.
        if (savedInstanceState == null) {
            session.saveLocalStage(LocalStages.CheckWater.stageName, EstateCardActivity.bodySettlement?.stage)
        }
        binding.waterIsTurnedOnButton.setOnClickListener { nextStage() }
        binding.findCountersButton.setOnClickListener {
            // If the settlement data or its check info is missing, an empty string is used, so the
            // dialog is still created.
            HTMLTextInfoFragment.newInstance(
                EstateCardActivity.bodySettlement?.checkInfo?.sanitaryEngineering ?: "",
                R.string.where_i_can_find_counters_title,
                true
            ).show(childFragmentManager, METER_LOCATION_TAG)
        }
    }

    companion object {
        /**
         * This tag is used to add the counters dialog to the child fragment manager.
         */
        private const val METER_LOCATION_TAG = "METER_LOCATION_TAG"
    }
}
