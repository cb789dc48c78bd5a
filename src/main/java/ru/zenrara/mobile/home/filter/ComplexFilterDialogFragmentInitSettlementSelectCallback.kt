/*
 * Passes the chosen settlement to setSettlementKeyAndReady, then clears the settlement radio group
 * so no preset option stays checked alongside the explicit choice.
 */
package ru.zenrara.mobile.home.filter

import ru.zenrara.mobile.retrofit.models.PikSettlement

class ComplexFilterDialogFragmentInitSettlementSelectCallback(val listener: ComplexFilterDialogFragmentInitSettlementClickListener):
    (PikSettlement) -> Unit {
    override fun invoke(pikSettlement: PikSettlement) {
        listener.fragment.complexFilterViewModel.setSettlementKeyAndReady(pikSettlement)
        listener.fragment.binding.settlementRadioGroup.clearCheck()
    }
}
