/*
 * Static screen shown for a connection error; it only inflates its layout on top of PikActivity.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class ConnectionErrorActivity : PikActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection_error)
    }
}
