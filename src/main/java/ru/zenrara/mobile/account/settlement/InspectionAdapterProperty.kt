/*
 * Reads and replaces the given activity's inspectionAdapter, so callers can reach it through this
 * object alone.
 */
package ru.zenrara.mobile.account.settlement

import ru.zenrara.mobile.account.settlement.adapters.InspectionAdapter

internal class InspectionAdapterProperty(
    private val receiver: InspectionRoomActivity,
) {

    fun get() = receiver.inspectionAdapter

    fun set(value: InspectionAdapter) {
        receiver.inspectionAdapter = value
    }

}
