/*
 * Gives each local settlement step its stageName string; CheckWater's value starts with a capital
 * letter, unlike the others, so string matches must use that case.
 */
package ru.zenrara.mobile.account.settlement.utils

enum class LocalStages(val stageName: String) {
    PrepareSettlement("prepare"),
    ApproveDocuments("approveDocuments"),
    Elevator("elevator"),
    OpenDoor("openDoor"),
    Quarters("quarters"),
    InspectionFlat("inspectionFlat"),
    CheckWater("CheckWater"),
    StepDescription("stepDescription"),
    CheckCountersPassport("checkCountersPassport"),
    CheckCounters("checkCounters")
}
