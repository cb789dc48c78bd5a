/*
 * Shows an error screen whose update button closes it with RESULT_OK only when the device reports
 * an active network that is connected or connecting. Pressing back closes every activity in the
 * task instead of returning to the caller.
 */
package ru.zenrara.mobile.main.miscellaneous

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.Button

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class ErrorActivity : PikActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_error)

        findViewById<Button>(R.id.button_update).setOnClickListener { view ->
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // When there is no active network the value is null, which the == true check treats as
            // disconnected, so the tap does nothing.
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (isConnected) {
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
