/*
 * Shows the estate list screen by inflating its layout; no data or listeners are set here.
 */
package ru.zenrara.mobile.account.estate

import android.os.Bundle

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class EstateListActivity : PikActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_estate_list)
    }

}
