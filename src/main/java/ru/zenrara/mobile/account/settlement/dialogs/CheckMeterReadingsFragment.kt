/*
 * Shows a bottom sheet that asks the user to confirm a meter reading. It is built from arguments
 * that newInstance packs and onViewCreated unpacks. The counter type picks the icon and the
 * MeasureFormatter method that renders the reading. The agree and disagree buttons post a fragment
 * result carrying the counter id, then close the sheet. The flashlight button goes through a
 * permission request whose callback toggles the light via FlashLightUtils, which follows the
 * fragment lifecycle from onStart to onDestroy.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.utils.MeasureFormatter
import ru.zenrara.mobile.databinding.DialogCheckMeterReadingsBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.FlashLightUtils
import ru.zenrara.mobile.main.utils.extensions.newFlashlightPermissionsRequest
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogWithDefaultDeniedPermissionsRequest

class CheckMeterReadingsFragment : BaseBottomSheetFragmentPik(
    true,
    false,
) {

    companion object {
        private const val COUNTER_ID_BUNDLE = "COUNTER_ID_BUNDLE"
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"
        private const val COUNTER_NAME_BUNDLE = "COUNTER_NAME_BUNDLE"
        private const val COUNTER_NUMBER_BUNDLE = "COUNTER_NUMBER_BUNDLE"
        private const val COUNTER_TYPE_BUNDLE = "COUNTER_TYPE_BUNDLE"
        private const val PLACE_TYPE_BUNDLE = "PLACE_TYPE_BUNDLE"

        private const val METER_LOCATION_TAG = "METER_LOCATION_TAG"
        private const val REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG =
            "REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG"
        const val AGREE_RESULT = "AGREE_RESULT"
        const val DISAGREE_RESULT = "DISAGREE_RESULT"
        const val COUNTER_ID_RESULT_BUNDLE = "COUNTER_ID_RESULT_BUNDLE"
        private const val METER_READINGS_VALUE_BUNDLE = "METER_READINGS_VALUE_BUNDLE"

        /**
         * Packs every value into the arguments Bundle so it survives recreation of the fragment;
         * description may be null, and then the location button does nothing.
         */
        fun newInstance(
            counterId: Long,
            counterName: String,
            description: String?,
            counterNumber: String,
            counterType: Int,
            placeType: Int,
            meterReadingsValue: String
        ): CheckMeterReadingsFragment {
            val fragment = CheckMeterReadingsFragment()
            val args = Bundle()
            args.putLong(COUNTER_ID_BUNDLE, counterId)
            args.putString(DESCRIPTION_BUNDLE, description)
            args.putString(COUNTER_NAME_BUNDLE, counterName)
            args.putString(COUNTER_NUMBER_BUNDLE, counterNumber)
            args.putString(METER_READINGS_VALUE_BUNDLE, meterReadingsValue)
            args.putInt(COUNTER_TYPE_BUNDLE, counterType)
            args.putInt(PLACE_TYPE_BUNDLE, placeType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogCheckMeterReadingsBinding
    private val measureFormatter: MeasureFormatter by inject()
    /**
     * The lambda passed here runs turnOnFlashLight; the request is started from the flashlight
     * button through askPermission.
     */
    private val flashlightPermissionRequest: FragmentDialogWithDefaultDeniedPermissionsRequest =
        newFlashlightPermissionsRequest {
            turnOnFlashLight()
        }
    /**
     * Koin resolves this lazily on first access and hands it binding.flashLightSurfaceView, so it
     * must not be touched before onCreateView assigns binding; the first access is
     * flashLightUtils.init() in onViewCreated.
     */
    private val flashLightUtils: FlashLightUtils by inject {
        parametersOf(requireActivity(), binding.flashLightSurfaceView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCheckMeterReadingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These are nullable because arguments may be null, and a null counterId then goes into
        // the result bundles as null; for absent keys getLong and getInt return 0.
        val counterId = arguments?.getLong(COUNTER_ID_BUNDLE)
        val description = arguments?.getString(DESCRIPTION_BUNDLE)
        val counterName = arguments?.getString(COUNTER_NAME_BUNDLE)
        val counterNumber = arguments?.getString(COUNTER_NUMBER_BUNDLE)
        val counterType = arguments?.getInt(COUNTER_TYPE_BUNDLE)
        val placeType = arguments?.getInt(PLACE_TYPE_BUNDLE)
        // A missing reading becomes an empty string before reaching the formatters.
        val meterReadingsValue = arguments?.getString(METER_READINGS_VALUE_BUNDLE).orEmpty()

        // Accessing flashLightUtils here first creates it, with the surface view from the binding
        // that is already inflated.
        flashLightUtils.init()

        binding.locationOfTheCounterButton.setOnClickListener {
            if (description != null) {
                LocationOfTheCounterFragment.newInstance(description).show(
                    childFragmentManager,
                    METER_LOCATION_TAG
                )
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.checkReadingsTitleTextView.text =
            getString(R.string.check_meter_readings_with_name, counterName)
        binding.counterNumberTextView.text = getString(R.string.number, counterNumber)
        // Types 1 and 2 share the water formatter, which also needs a Context, and type 3 uses the
        // electricity formatter; every other value falls to the heat formatter, including a null
        // type from missing arguments.
        when (counterType) {
            1, 2 -> {
                val context = requireContext()
                binding.counterImage.setImageResource(R.drawable.icon_water_meter)
                binding.valueOfTheReadingsMeterTextView.text =
                    measureFormatter.formatWaterMeasurement(context, meterReadingsValue)
            }

            3 -> {
                binding.counterImage.setImageResource(R.drawable.icon_electricity_meter)
                binding.valueOfTheReadingsMeterTextView.text =
                    measureFormatter.formatElectricityMeasurement(meterReadingsValue)
            }

            else -> {
                // Only placeType 4 gets the room icon; any other value, null included, gets the
                // floor icon.
                binding.counterImage.setImageResource(
                    if (placeType != 4) {
                        R.drawable.icon_warm_meter_floor
                    } else {
                        R.drawable.icon_warm_meter_room
                    }
                )
                binding.valueOfTheReadingsMeterTextView.text =
                    measureFormatter.formatHeatMeasurement(meterReadingsValue)
            }
        }

        binding.agreeReadingsButton.setOnClickListener {
            // setFragmentResult posts through the parent fragment manager, so a listener for
            // AGREE_RESULT there receives the counter id under COUNTER_ID_RESULT_BUNDLE; dismiss
            // follows so the sheet closes after one answer.
            setFragmentResult(
                AGREE_RESULT,
                bundleOf(COUNTER_ID_RESULT_BUNDLE to counterId)
            )

            dismiss()
        }

        binding.disagreeReadingsButton.setOnClickListener {
            // Same as agree but under DISAGREE_RESULT, so the listener tells the answers apart by
            // key alone.
            setFragmentResult(
                DISAGREE_RESULT,
                bundleOf(COUNTER_ID_RESULT_BUNDLE to counterId),
            )

            dismiss()
        }

        binding.flashlightButton.setOnClickListener {
            flashlightPermissionRequest.askPermission()
        }

        // Devices without a camera flash never see the button, so the permission request cannot
        // start there.
        binding.flashlightButton.isGone =
            !requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        binding.roundHelpButton.setOnClickListener {
            TextInfoFragment.newInstance(
                R.string.meter_readings_round_description,
                R.string.meter_readings_round_change_description,
            ).show(childFragmentManager, "ROUND_INFO_DIALOG")
        }
    }

    /**
     * Acquires the camera and preview again before toggling, then reads lightOn after the toggle
     * to show the icon that matches the new state.
     */
    private fun turnOnFlashLight() {
        flashLightUtils.getCamera()
        flashLightUtils.startPreview()
        flashLightUtils.toggleLight()
        binding.flashlightButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (flashLightUtils.lightOn) {
                    R.drawable.flashlight_on
                } else {
                    R.drawable.flashlight_off
                },
            ),
        )
    }

    /**
     * The camera and preview are taken on each start, and clear in onStop is the matching release.
     */
    override fun onStart() {
        super.onStart()
        flashLightUtils.getCamera()
        flashLightUtils.startPreview()
    }

    override fun onPause() {
        super.onPause()
        flashLightUtils.pause()
    }

    override fun onResume() {
        super.onResume()
        flashLightUtils.resume()
    }

    override fun onStop() {
        super.onStop()
        flashLightUtils.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        flashLightUtils.destroy()
    }
}
