/*
 * Reacts when a finger lifts off a filter slider of any value type. It reruns the search with the
 * current filter and logs the selected min and max, formatted with the given description, under
 * the given event name.
 */
package ru.zenrara.mobile.flats.dialogs

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.main.utils.PikAnalytics

class FlatFilterDialogFragmentInitAnyIncludeMotionListener(
    private val fragment: FlatFilterDialogFragment,
    private val eventName: String,
    private val eventDescription: String,
    private val rangeSeekBar: RangeSeekBar<*>
) : RangeSeekBar.MotionUpListener {
    override fun motionUp(thumb: Int) {
        // Only thumb index 0 triggers the search and the event; any other index is ignored.
        if (thumb == 0) {
            fragment.clickSearch(fragment.currentFilter)

            val description: String = fragment.resources.getString(
                R.string.event_from_to,
                eventDescription,
                rangeSeekBar.selectedMinValue,
                rangeSeekBar.selectedMaxValue
            )
            PikAnalytics.sendMetrica(eventName, description)
        }
    }
}
