/*
 * Inspection screen that only inflates its layout on top of SettlementContainerActivity.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R

class InspectionActivity : SettlementContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspection)
    }
}
