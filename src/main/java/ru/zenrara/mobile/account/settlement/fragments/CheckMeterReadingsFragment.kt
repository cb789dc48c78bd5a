/*
 * Shows the meters for the settlement's counter-check stage and lets the user agree with each
 * reading or enter a corrected one, then submits everything. Child bottom-sheet dialogs report
 * back through fragment result listeners keyed by request strings. An agree result goes straight
 * to the view model. A disagree result first loads the counter and opens either a single-value or
 * a multi-tariff entry dialog, whose own result is then sent to the view model. After each change
 * the list is reloaded and the send button is re-enabled only when the view model reports all
 * counters inspected. Sending goes through a permission request when attachments exist, then the
 * survey, then file upload followed by sending the readings.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.getDefaultScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.MeterReadingsAdapter
import ru.zenrara.mobile.account.settlement.dialogs.LocationOfTheCountersFragment
import ru.zenrara.mobile.account.settlement.dialogs.WriteElectricityManyMeterReadingsFragment
import ru.zenrara.mobile.account.settlement.dialogs.WriteMeterReadingsFragment
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.CheckMeterReadingsViewModel
import ru.zenrara.mobile.databinding.FragmentCheckMeterReadingsBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.SurveyDialog
import ru.zenrara.mobile.main.SurveyType
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogWithDefaultDeniedPermissionsRequest
import ru.zenrara.mobile.main.utils.toOwner

class CheckMeterReadingsFragment : SettlementBindingFragment<FragmentCheckMeterReadingsBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckMeterReadingsBinding =
        FragmentCheckMeterReadingsBinding::inflate
    private val viewModel by viewModel<CheckMeterReadingsViewModel>()
    private val session by inject<AccountSettings>()
    private var adapter: MeterReadingsAdapter? = null
    /**
     * Resolved from the Koin default scope by its qualifier while the fragment is constructed,
     * with prepareAndSendMeters passed as a constructor parameter.
     */
    val sendFilePermissionRequest: FragmentDialogWithDefaultDeniedPermissionsRequest =
        getDefaultScope().get<FragmentDialogWithDefaultDeniedPermissionsRequest>(named("SEND_FILE_PERMISSIONS_REQUEST")) {
            parametersOf(toOwner(), ::prepareAndSendMeters)
        }

    /**
     * Assigned only when the host activity is a PikActivity, and prepareAndSendMeters reads it, so
     * the send path needs that host.
     */
    private lateinit var survey: SurveyDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counter id comes from the dialog result, and the list is reloaded each time the
        // agree call's LiveData emits.
        childFragmentManager.setFragmentResultListener(
            "AGREE_RESULT", this
        ) { _, bundle ->
            val counterId = bundle.getLong("COUNTER_ID_RESULT_BUNDLE")
            viewModel.agreeMeterReading(counterId).observe(viewLifecycleOwner) {
                updateReadingMeters()
            }
        }

        childFragmentManager.setFragmentResultListener(
            "DISAGREE_RESULT", this
        ) { _, bundle ->
            val counterId = bundle.getLong("COUNTER_ID_RESULT_BUNDLE")
            // The counter is looked up so the correction dialog can be prefilled with its current
            // values and attachments.
            viewModel.getCounterInfoById(counterId).observe(viewLifecycleOwner) { result ->
                val attachments = result?.counter?.paths ?: arrayListOf<String>()
                // The counter's own indication wins unless it is null or empty; then the
                // additional info's indication is used.
                val indicationValue =
                    if (result?.counter?.indication.isNullOrEmpty()) result?.counterAdditionalInfo?.indication else result?.counter?.indication
                val indicationResult = arrayListOf(
                    result?.counterAdditionalInfo?.indicationT1,
                    result?.counterAdditionalInfo?.indicationT2,
                    result?.counterAdditionalInfo?.indicationT3
                )
                // Counts the tariff values that are present. For example, T1 and T2 set with T3
                // null gives 2.
                val notNullIndicationSize = indicationResult.filterNotNull().size

                val indicationNames: List<String> = (1..3).map { index ->
                    getString(R.string.electricity_readings_indication_name, index)
                }
                // With exactly two tariffs the labels become morning (1) and night (2). In every
                // other case they are the generic names numbered 1 to 3. The generic list is also
                // passed separately.
                val indicationNamesResult = when (notNullIndicationSize) {
                    2 -> {
                        listOf(
                            getString(R.string.electricity_readings_indication_name_morning, 1),
                            getString(R.string.electricity_readings_indication_name_night, 2)
                        )
                    }

                    else -> indicationNames
                }
                // No tariff values means a single-reading meter and the plain dialog. One or more
                // means the multi-tariff dialog, with null values sent as empty strings.
                when (notNullIndicationSize) {
                    0 -> {
                        val bottomDialog = WriteMeterReadingsFragment.newInstance(
                            WRITE_METER_READINGS_FRAGMENT_TAG,
                            counterId,
                            result?.counterAdditionalInfo?.name ?: "",
                            result?.counterAdditionalInfo?.number ?: "",
                            result?.counterAdditionalInfo?.type ?: 0,
                            indicationValue ?: "",
                            attachments
                        )
                        bottomDialog.show(
                            childFragmentManager, WRITE_METER_READINGS_FRAGMENT_TAG
                        )
                    }

                    else -> WriteElectricityManyMeterReadingsFragment.newInstance(
                        WRITE_METER_READINGS_FRAGMENT_TAG,
                        counterId,
                        result?.counterAdditionalInfo?.name ?: "",
                        result?.counterAdditionalInfo?.number ?: "",
                        result?.counterAdditionalInfo?.type ?: 0,
                        ArrayList(indicationResult.map { it.orEmpty() }),
                        ArrayList(indicationNamesResult),
                        ArrayList(indicationNames),
                        attachments
                    ).show(
                        childFragmentManager, WRITE_METER_READINGS_FRAGMENT_TAG
                    )
                }
            }
        }

        // The result bundle holds either a single indication string or parallel lists of values
        // and names, depending on which dialog produced it.
        childFragmentManager.setFragmentResultListener(
            WRITE_METER_READINGS_FRAGMENT_TAG, this
        ) { _, bundle ->
            val counterId = bundle.getLong(WriteMeterReadingsFragment.COUNTER_ID_RESULT_BUNDLE)
            val indicationValue =
                if (bundle.containsKey(WriteMeterReadingsFragment.COUNTER_INDICATION_RESULT_BUNDLE)) {
                    bundle.getString(
                        WriteMeterReadingsFragment.COUNTER_INDICATION_RESULT_BUNDLE
                    )
                } else {
                    val values = bundle.getStringArrayList(
                        WriteElectricityManyMeterReadingsFragment.COUNTER_VALUES_RESULT_BUNDLE
                    ) ?: arrayListOf<String>()
                    val names = bundle.getStringArrayList(
                        WriteElectricityManyMeterReadingsFragment.COUNTER_NAMES_RESULT_BUNDLE
                    ) ?: arrayListOf<String>()
                    // Names and values are paired by index, so values must be at least as long as
                    // names. For example, names ["Day","Night"] and values ["120","45"] give
                    // "Day=120; Night=45".
                    names.mapIndexed { index, indicationName ->
                        "$indicationName=${values[index]}"
                    }.joinToString("; ")
                }
            // This is null when the dialog put no attachments into the bundle.
            val attachments =
                bundle.getStringArrayList(WriteMeterReadingsFragment.ATTACHMENTS_RESULT_BUNDLE)
            viewModel.disagreeMeterReading(
                counterId,
                attachments,
                indicationValue
            ).observe(viewLifecycleOwner) {
                updateReadingMeters()
            }
        }

        // The stage is saved only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            session.saveLocalStage(
                LocalStages.CheckCounters.stageName,
                EstateCardActivity.bodySettlement?.stage
            )
        }

        // The adapter is assigned a few lines below, and the safe call keeps this observer
        // harmless if it fires before then.
        viewModel.getMetersData().observe(viewLifecycleOwner) { metersData ->
            adapter?.submitList(metersData)
            checkButtonVisibility()
        }

        // A row tap opens the check dialog with the lower-cased name and an empty string for a
        // null description.
        adapter = MeterReadingsAdapter {
            openCheckMeterReadings(
                it.id.toLong(),
                it.name.lowercase(),
                it.description.orEmpty(),
                it.number,
                it.type,
                it.location,
                it.indication
            )
        }
        binding.readingMetersRecyclerView.adapter = adapter

        // If the settlement is still loading, WaitStage is started immediately.
        if (EstateCardActivity.bodySettlement?.loading == true) {
            WaitStage.wait(requireContext(), requireActivity())
        }

        binding.sendMeterReadingsButton.setOnClickListener {
            // With attachments, the permission request runs first. Without them, the flow goes
            // straight to the survey and sending.
            viewModel.haveAttachments().observe(viewLifecycleOwner) {
                if (it) {
                    sendFilePermissionRequest.askPermission()
                } else {
                    prepareAndSendMeters()
                }
            }
        }

        (requireActivity() as? PikActivity)
            ?.let {
                // The survey data is loaded up front so it is ready when sending starts.
                survey = SurveyDialog(it, SurveyType.CHECK_METER)
                survey.loadData()
            }

        binding.metersLocationButton.setOnClickListener {
            val bottomSheetDialog = LocationOfTheCountersFragment()
            bottomSheetDialog.show(
                childFragmentManager, "METERS_LOCATION_TAG"
            )
        }

        // While files upload, the text shows the current file number out of the total. While data
        // is being sent, it shows a fixed message. Otherwise the text is left as it was.
        viewModel.uploadAndSendProgress.observe(viewLifecycleOwner) {
            if (it.isUploadingFiles) {
                binding.textLoader.text = getString(
                    R.string.send_counters_photo_progress,
                    it.currentUploadingFileNumber,
                    it.uploadingFilesCount
                )
            } else if (it.isSendingData) {
                binding.textLoader.text = getString(R.string.send_counters_data)
            }
        }

        // Progress on shows the loader and hides the buttons and list. Progress off does the
        // reverse and stops the animation.
        viewModel.progressState.observe(viewLifecycleOwner) {
            binding.progressGroup.visibility = if (it) View.VISIBLE else View.GONE
            binding.sendMeterReadingsButton.visibility = if (!it) View.VISIBLE else View.GONE
            binding.metersLocationButton.visibility = if (!it) View.VISIBLE else View.GONE
            binding.readingMetersRecyclerView.visibility = if (it) View.GONE else View.VISIBLE
            if (it) {
                binding.progress.startProgress()
            } else {
                binding.progress.stopProgress()
            }
        }

        // The button starts disabled, and only checkButtonVisibility enables it once all counters
        // are reported inspected.
        binding.sendMeterReadingsButton.isEnabled = false
    }

    /**
     * This uses the updated-data query rather than getMetersData, then rechecks the send button.
     */
    private fun updateReadingMeters() {
        viewModel.getUpdatedMetersData().observe(viewLifecycleOwner) { metersData ->
            adapter?.submitList(metersData)
            checkButtonVisibility()
        }
    }

    /**
     * Despite the name, this toggles the button's enabled state, not its visibility.
     */
    private fun checkButtonVisibility() {
        viewModel.allCountersInspected().observe(viewLifecycleOwner) {
            binding.sendMeterReadingsButton.isEnabled = it
        }
    }

    private fun sendAndUploadMeters() {
        // The same views that progressState controls are hidden here right away, so the screen
        // switches before any progress value arrives.
        binding.progressGroup.visibility = View.VISIBLE
        binding.sendMeterReadingsButton.visibility = View.GONE
        binding.metersLocationButton.visibility = View.GONE
        binding.readingMetersRecyclerView.visibility = View.GONE

        // Files are uploaded first, then the readings are sent
        viewModel.uploadAllFiles().observe(viewLifecycleOwner) {
            // Readings are sent only after the upload LiveData emits. WaitStage starts after the
            // send emits.
            viewModel.sendMeters().observe(viewLifecycleOwner) {
                WaitStage.wait(requireContext(), requireActivity())
            }
        }
    }

    private fun openCheckMeterReadings(
        id: Long,
        name: String,
        description: String,
        numberMeter: String,
        type: Int,
        location: Int,
        indication: String
    ) {
        // A fully qualified name is needed because the dialog class has the same simple name as
        // this fragment.
        val bottomSheetDialog = ru.zenrara.mobile.account.settlement.dialogs.CheckMeterReadingsFragment.newInstance(
            id, name, description, numberMeter, type, location, indication
        )
        bottomSheetDialog.show(childFragmentManager, "METER_READINGS_TAG")
    }

    internal fun prepareAndSendMeters() {
        // The listener is set before start, so finishing the survey triggers the upload and send.
        survey.listener = { sendAndUploadMeters() }
        survey.start()
    }


    companion object {
        /**
         * This is used both as the dialog tag and as the request key passed to newInstance, which
         * the listener registered in onViewCreated matches.
         */
        private const val WRITE_METER_READINGS_FRAGMENT_TAG = "WRITE_METER_READINGS_FRAGMENT_TAG"
    }

}
