/*
 * Settlement screen that only inflates its layout on top of SettlementActivity.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R

class FinalBtiActivity : SettlementActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_final_bti)
    }
}
