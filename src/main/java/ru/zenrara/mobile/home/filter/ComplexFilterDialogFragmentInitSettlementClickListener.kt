/*
 * Opens the settlement-date chooser through the host activity's fragment manager rather than the
 * child manager. It passes the currently chosen settlement and the full settlement list as
 * arguments. The pick comes back through the settlement select callback.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.zenrara.mobile.main.filter.dialogs.ChooseTheDateOfSettlementDialogFragment

class ComplexFilterDialogFragmentInitSettlementClickListener(val fragment: ComplexFilterDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val supportFragmentManager: FragmentManager? = fragment.activity?.supportFragmentManager

        // If the fragment has no activity, for example when it is detached, the click does
        // nothing.
        supportFragmentManager?.let {
            val newFragment = ChooseTheDateOfSettlementDialogFragment(ComplexFilterDialogFragmentInitSettlementSelectCallback(this))
            val bundle = Bundle()

            // Null when no settlement is set yet; the key then holds null.
            bundle.putParcelable("SETTLEMENT_POSITION", fragment.complexFilterViewModel.settlementData.value?.pikSettlement)

            // pikSettlementList must hold a non-null ArrayList, otherwise this cast throws.
            bundle.putParcelableArrayList(
                "SETTLEMENT_LIST",
                fragment.complexFilterViewModel.pikSettlementList.value as ArrayList<out Parcelable>
            )

            newFragment.arguments = bundle

            newFragment.show(supportFragmentManager, "SETTLEMENT_DIALOG")
        }
    }
}
