/*
 * Displays the signature-complete layout on top of SettlementActivity's setup, with no further
 * behaviour of its own.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle

import ru.zenrara.mobile.R

class SignatureCompleteActivity : SettlementActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signature_complete)
    }
}
