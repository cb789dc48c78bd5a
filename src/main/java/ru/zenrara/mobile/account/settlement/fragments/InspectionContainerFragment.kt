/*
 * Shows the inspection part of a settlement flow in a child fragment container and picks each
 * screen from the stage in EstateCardActivity.bodySettlement plus the last page saved in
 * AccountSettings for that stage. navigateNextStep moves forward through the pages of the checkup
 * and checkCounter stages by reading that saved page, and navigateBack walks the same chain in
 * reverse. From the first page of a stage, going back instead asks navigationViewModel to move the
 * server stage back, then waits and re-runs navigation. onFragmentChanged turns the visible child
 * into a progress range. On the meter screens, closing first goes through a dialog, and the
 * "CLOSE_RESULT" result finishes the close.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.zenrara.mobile.R

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.ChangesSavedDialog
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.utils.setDefaultBackScreenChangeAnimation
import ru.zenrara.mobile.account.settlement.utils.setDefaultScreenChangeAnimation
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.extensions.clearBackStackImmediate

class InspectionContainerFragment : SettlementContainerFragment(), CustomSettlementNavigation {

    companion object {
        private const val CLOSE_DIALOG_TAG = "CLOSE_DIALOG_TAG"
    }

    /**
     * Resolved lazily through Koin; the checkCounter branches read saved pages from it, while the
     * checkup branches build their own AccountSettings from the context.
     */
    private val accountSettings by inject<AccountSettings>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener sits on childFragmentManager, so only a child of this container can deliver
        // "CLOSE_RESULT". It calls super so that this class's own onCloseSettlement, which would
        // show the dialog again, is skipped.
        childFragmentManager.setFragmentResultListener("CLOSE_RESULT", this) { _, _ ->
            super.onCloseSettlement()
        }
    }

    override fun createChildFragment(): Fragment {
        return QuartersFragment()
    }

    /**
     * Each known child maps to a start and end percentage, and the third argument is true while it
     * is attached. StepsDescriptionHelpFragment has equal bounds (61.90 to 61.90), so it adds no
     * span. CheckWaterFragment and unlisted children fall through without a setStageProgress call.
     */
    override fun onFragmentChanged(f: Fragment, detached: Boolean) {
        when (f) {
            is PostamatCellFragment -> setStageProgress(44.6f, 48.06f, !detached)
            is ElevatorFragment -> setStageProgress(48.06f, 51.52f, !detached)
            is OpenDoorFragment -> setStageProgress(51.52f, 54.98f, !detached)
            is QuartersFragment -> setStageProgress(54.98f, 58.44f, !detached)
            is InspectionFlatFragment -> setStageProgress(58.44f, 61.90f, !detached)
            is StepsDescriptionHelpFragment -> setStageProgress(61.90f, 61.90f, !detached)
            is CheckPassportMetersFragment -> setStageProgress(65.36f, 68.82f, !detached)
            is CheckMeterReadingsFragment -> setStageProgress(68.82f, 72.28f, !detached)
        }
    }

    /**
     * This adds a back stack entry, which navigateToStage does not, so the system back can pop to
     * the previous page inside a stage.
     */
    private fun navigateToFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setDefaultScreenChangeAnimation()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun navigateToStage(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setDefaultScreenChangeAnimation()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun navigateToElevator() {
        navigateToStage(ElevatorFragment())
    }

    private fun navigateToOpenDoor() {
        navigateToFragment(OpenDoorFragment())
    }

    private fun navigateToStepsDescription() {
        EstateCardActivity.inspection = false
        navigateToFragment(StepsDescriptionHelpFragment())
    }

    private fun navigateToCheckWater() {
        navigateToFragment(CheckWaterFragment())
    }

    private fun navigateToQuarters() {
        navigateToFragment(QuartersFragment())
    }

    private fun navigateToInspectionFlat() {
        navigateToFragment(InspectionFlatFragment())
    }

    private fun navigateToCheckPassports() {
        // The back stack is emptied before the passport screen is placed without an entry, so it
        // becomes the bottom of the container and earlier checkup pages cannot be popped back
        // into.
        childFragmentManager.clearBackStackImmediate()
        navigateToStage(CheckPassportMetersFragment())
    }

    private fun navigateToCheckReadingMeters() {
        navigateToFragment(CheckMeterReadingsFragment())
    }

    /**
     * Uses the back animation and a fresh instance, and adds no back stack entry, so the current
     * page is simply replaced.
     */
    private fun returnToFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setDefaultBackScreenChangeAnimation()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun returnToElevator() {
        returnToFragment(ElevatorFragment())
    }

    private fun returnToOpenDoor() {
        returnToFragment(OpenDoorFragment())
    }

    private fun returnToInspection() {
        returnToFragment(InspectionFlatFragment())
    }

    private fun returnToQuarters() {
        returnToFragment(QuartersFragment())
    }

    private fun returnToPassportMeters() {
        returnToFragment(CheckPassportMetersFragment())
    }

    private fun returnToCheckWater() {
        returnToFragment(CheckWaterFragment())
    }

    /**
     * This is true only for the checkup and checkCounter stages, and false when bodySettlement is
     * null.
     */
    override fun canReturnBack(): Boolean {
        val isCheckOrSaleStage = EstateCardActivity.bodySettlement?.stage == "checkup" ||
                EstateCardActivity.bodySettlement?.stage == "checkCounter"
        return isCheckOrSaleStage
    }

    /**
     * A stage that no branch matches, or a null bodySettlement, leaves the container unchanged.
     */
    override fun navigateNextStep() {
        when {
            EstateCardActivity.bodySettlement?.stage == "openCell" ||
                    EstateCardActivity.bodySettlement?.stage == "openCellConfirmation" ||
                    EstateCardActivity.bodySettlement?.stage == "openCellAssistance" ||
                    EstateCardActivity.bodySettlement?.stage == "closeCell" -> {
                // All four cell stages share one screen.
                navigateToStage(PostamatCellFragment())
            }
            EstateCardActivity.bodySettlement?.stage == "openLiftHall" -> {
                navigateToStage(OpenDoorFragment())
            }
            EstateCardActivity.bodySettlement?.stage == "goToFlat" -> {
                navigateToStage(QuartersFragment())
            }
            EstateCardActivity.bodySettlement?.stage == "startCheckup" -> {
                navigateToStage(InspectionFlatFragment())
            }
            EstateCardActivity.bodySettlement?.stage == "checkup" -> {
                // The saved page names the last page reached in the stage, and each branch opens
                // the page after it. For example, a saved Quarters page with a typeId that maps to
                // FLAT or APARTMENT opens InspectionFlat. Any other type skips InspectionFlat and
                // CheckWater and goes to the steps description.
                val localStage = AccountSettings(requireContext()).getLocalStage()
                val lastPage: AccountSettings.LocalSavedPage? = localStage[EstateCardActivity.bodySettlement?.stage]
                if (lastPage == null) {
                    navigateToElevator()
                } else if (lastPage.name == LocalStages.Elevator.stageName) {
                    navigateToOpenDoor()
                } else if (lastPage.name == LocalStages.OpenDoor.stageName) {
                    navigateToQuarters()
                } else if (lastPage.name == LocalStages.Quarters.stageName) {
                    if (EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId) == EstateType.FLAT ||
                        EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId) == EstateType.APARTMENT
                    ) {
                        navigateToInspectionFlat()
                    } else {
                        navigateToStepsDescription()
                    }
                } else if (lastPage.name == LocalStages.InspectionFlat.stageName) {
                    navigateToCheckWater()
                } else if (lastPage.name == LocalStages.CheckWater.stageName) {
                    navigateToStepsDescription()
                } else if (lastPage.name == LocalStages.StepDescription.stageName) {
                    navigateToCheckPassports()
                } else {
                    navigateToElevator()
                }
            }
            EstateCardActivity.bodySettlement?.stage == "checkCounter" -> {
                val localStage = accountSettings.getLocalStage()
                val lastPage = localStage[EstateCardActivity.bodySettlement?.stage]?.name
                when {
                    // With nothing saved yet the passports page opens, and after
                    // CheckCountersPassport the readings page opens.
                    lastPage.isNullOrEmpty() -> {
                        navigateToCheckPassports()
                    }
                    lastPage == LocalStages.CheckCountersPassport.stageName -> {
                        navigateToCheckReadingMeters()
                    }
                    else -> {
                        navigateToCheckPassports()
                    }
                }
            }
        }
    }

    override fun navigateBack(): Boolean {
        // While loading, nothing is navigated and false is returned.
        if (EstateCardActivity.bodySettlement?.loading == true) {
            return false
        }
        when {
            EstateCardActivity.bodySettlement?.stage == "checkup" -> {
                val localStage = AccountSettings(requireContext()).getLocalStage()
                val lastPage: AccountSettings.LocalSavedPage? = localStage[EstateCardActivity.bodySettlement?.stage]
                when {
                    lastPage?.name == LocalStages.Elevator.stageName -> {
                        // Elevator is the first checkup page, so back moves the server stage back.
                        // Every emission from the LiveData waits through WaitStage and then calls
                        // navigateNextStep, which picks the screen for whatever stage
                        // bodySettlement then holds.
                        navigationViewModel.backFromCheckupToOpenCell().observe(viewLifecycleOwner) {
                            WaitStage.wait(requireContext(), requireActivity()) {
                                navigateNextStep()
                            }
                        }
                        return true
                    }
                    lastPage?.name == LocalStages.OpenDoor.stageName -> {
                        returnToElevator()
                        return true
                    }
                    lastPage?.name == LocalStages.Quarters.stageName -> {
                        returnToOpenDoor()
                        return true
                    }
                    // This mirrors the forward path: flats and apartments reached the steps
                    // description through CheckWater, and other types came straight from Quarters.
                    lastPage?.name == LocalStages.StepDescription.stageName -> {
                        if (EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId) == EstateType.FLAT ||
                            EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId) == EstateType.APARTMENT
                        ) {
                            returnToCheckWater()
                        } else {
                            returnToQuarters()
                        }
                        return true
                    }
                    lastPage?.name == LocalStages.InspectionFlat.stageName -> {
                        returnToQuarters()
                        return true
                    }
                    lastPage?.name == LocalStages.CheckWater.stageName -> {
                        returnToInspection()
                        return true
                    }
                }
            }
            EstateCardActivity.bodySettlement?.stage == "checkCounter" -> {
                val localStage = accountSettings.getLocalStage()
                val lastPage = localStage[EstateCardActivity.bodySettlement?.stage]
                if (EstateCardActivity.bodySettlement?.loading == true) {
                    returnToPassportMeters()
                    return true
                }
                // After the readings page (saved as CheckCounters), back stays in checkCounter and
                // shows passports again.
                if (lastPage?.name != null && lastPage.name == LocalStages.CheckCounters.stageName) {
                    returnToPassportMeters()
                    return true
                }
                // Any other checkCounter page leaves the stage. It saves StepDescription as the
                // last checkup page, so navigation in that stage resumes from there, and refreshes
                // the stage screen after the wait.
                navigationViewModel.backFromCheckCounters().observe(viewLifecycleOwner) {
                    accountSettings.saveLocalStage(LocalStages.StepDescription.stageName, "checkup")
                    WaitStage.wait(requireContext(), requireActivity()) {
                        setCurrentStageScreen(false, true)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Only the two meter screens ask for confirmation first. The base close then runs through the
     * "CLOSE_RESULT" listener once a child sets that result.
     */
    override fun onCloseSettlement() {
        val fragment = childFragmentManager.findFragmentById(R.id.container)
        if (fragment is CheckPassportMetersFragment || fragment is CheckMeterReadingsFragment) {
            ChangesSavedDialog().show(childFragmentManager, CLOSE_DIALOG_TAG)
        } else {
            super.onCloseSettlement()
        }
    }

}
