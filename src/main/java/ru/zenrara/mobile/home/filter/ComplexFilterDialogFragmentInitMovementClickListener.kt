/*
 * Opens the time-to-metro chooser as a child dialog, seeded with the view model's current
 * timeToMetro. The chosen minutes come back through the metro-time callback.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import android.view.View

class ComplexFilterDialogFragmentInitMovementClickListener(val fragment: ComplexFilterDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val newFragment = ChooseTimeToMetroDialogFragment(ComplexFilterDialogFragmentInitMovementMetroTimeCallback(this))
        val bundle = Bundle()

        // When timeToMetro is null the key is left out, so the dialog receives an empty bundle.
        fragment.complexFilterViewModel.timeToMetro.value?.let {
            bundle.putInt("CHOOSE_TIME_TO_METRO", it)
        }

        newFragment.arguments = bundle
        newFragment.show(fragment.childFragmentManager, "")
    }
}
