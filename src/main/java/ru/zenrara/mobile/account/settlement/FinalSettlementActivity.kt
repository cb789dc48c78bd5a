/*
 * Final settlement screen that hosts SettlementCompletedContainerFragment in its fragment
 * container.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.fragments.SettlementCompletedContainerFragment

class FinalSettlementActivity : SettlementContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_final_settlement)
        // Placed only on first creation, since after recreation the fragment manager restores it
        // and a replace would create a second one.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, SettlementCompletedContainerFragment())
            transaction.commit()
        }

    }
}
