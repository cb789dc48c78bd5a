/*
 * Marketplace screen: the close icon finishes the activity, and the button sends an ACTION_VIEW
 * intent with a fixed URL carrying referral query parameters, so the system opens whichever app
 * handles it.
 */
package ru.zenrara.mobile.account.estate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class MarketActivity : PikActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_marketplace)

        findViewById<ImageView>(R.id.closeImageView).setOnClickListener { finish() }
        findViewById<Button>(R.id.goToMarketButton).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://market.example/?utm_source=mobile_app&utm_medium=referral&utm_campaign=menu_object")
            startActivity(intent)
        }

    }

}
