/*
 * On each click, passes the switch's checked state to changeStoreHouse. The switch has already
 * toggled when onClick runs, so isChecked is the new state.
 */
package ru.zenrara.mobile.home.filter

import android.view.View
import androidx.appcompat.widget.SwitchCompat

class ComplexFilterDialogFragmentInitHaveStoreroomsClickListener(private val switchCompat: SwitchCompat, private val fragment: ComplexFilterDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.complexFilterViewModel.changeStoreHouse(switchCompat.isChecked)
    }
}
