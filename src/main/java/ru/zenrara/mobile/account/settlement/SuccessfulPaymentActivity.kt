/*
 * Displays the successful-payment layout and adds nothing else to SettlementActivity.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R

class SuccessfulPaymentActivity : SettlementActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_successful_payment)
    }
}
