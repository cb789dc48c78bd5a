/*
 * Static settlement info screen that only inflates its layout on top of PikActivity.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class AboutPikComfortActivity : PikActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_pik_comfort)
    }
}
