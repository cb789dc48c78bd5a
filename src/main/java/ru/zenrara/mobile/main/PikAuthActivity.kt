/*
 * Before subclasses run their setup, fills the shared AccountActivity.token from the stored
 * session token when it is empty.
 */
package ru.zenrara.mobile.main

import android.os.Bundle

import ru.zenrara.mobile.account.profile.AccountActivity

open class PikAuthActivity : PikActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (AccountActivity.token.isEmpty()) {
            AccountActivity.token = session.userToken
        }
    }
}
