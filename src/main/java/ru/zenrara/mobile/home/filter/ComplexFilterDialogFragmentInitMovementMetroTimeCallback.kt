/*
 * Called by the chooser with the picked minutes, possibly null, and forwards them to
 * changeMinutesToMetro.
 */
package ru.zenrara.mobile.home.filter

class ComplexFilterDialogFragmentInitMovementMetroTimeCallback(val listener: ComplexFilterDialogFragmentInitMovementClickListener): (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        listener.fragment.complexFilterViewModel.changeMinutesToMetro(p1)
    }
}
