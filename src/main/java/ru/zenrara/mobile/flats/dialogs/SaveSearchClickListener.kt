/*
 * Handles the save-search button. It hides the keyboard and clears focus from the cost and area
 * inputs, then shows the save dialog, whose Save callback sends the filter for subscription.
 */
package ru.zenrara.mobile.flats.dialogs

import android.view.View

internal class SaveSearchClickListener(val owner: FlatFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.hideKeyboard(owner.binding.saveSearchButton)
        owner.commercialCostTextInputEditText?.clearFocus()
        owner.totalAreaFromTextInputEditText.clearFocus()
        owner.totalAreaToTextInputEditText.clearFocus()
        SaveFilterDialogFragment(SaveFilterCallback(this))
            .show(owner.childFragmentManager, "")
    }
}
