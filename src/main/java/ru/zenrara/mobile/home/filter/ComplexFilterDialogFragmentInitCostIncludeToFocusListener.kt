/*
 * Handles focus changes on the "to" price field, mirroring the "from" listener. Gaining focus
 * clears the field for fresh input. Losing focus hides the soft keyboard, queues a price check for
 * the upper side and reports an event built from the seek bar's current selection.
 */
package ru.zenrara.mobile.home.filter

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFilterFragmentPik

class ComplexFilterDialogFragmentInitCostIncludeToFocusListener(private val pik: BaseBottomSheetFilterFragmentPik, private val toTextInputEditText: TextInputEditText, private val rangeSeekBar: RangeSeekBar<*>, private val eventName: String, private val eventDescription: String, private val fragment: ComplexFilterDialogFragment): View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Decides from the field's current focus rather than the hasFocus argument.
        if (toTextInputEditText.hasFocus()) {
            toTextInputEditText.setText("")
        } else {
            pik.inputMethodManager.hideSoftInputFromWindow(toTextInputEditText.windowToken, 0)
            // The description always carries both bounds, for example min 5 and max 12, even
            // though only the "to" value was edited.
            val description: String = pik.resources.getString(R.string.event_from_to, eventDescription, rangeSeekBar.selectedMinValue, rangeSeekBar.selectedMaxValue)
            val event: BaseBottomSheetFilterFragmentPik.Event = BaseBottomSheetFilterFragmentPik.Event(eventName, description)
            // Price(false) marks the "to" side, so the view model can tell which bound to
            // validate.
            fragment.complexFilterViewModel.pushValueToCheck(ComplexFilterViewModel.Parameter.Price(false))
            fragment.complexFilterViewModel.sendMetrica(event.name, event.description)
        }
    }
}
