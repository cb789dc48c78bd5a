/*
 * Start page of the settlement container, which sets only its layout after the base setup runs.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R

class PrepareSettlementActivity : SettlementContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start_page)
    }
}
