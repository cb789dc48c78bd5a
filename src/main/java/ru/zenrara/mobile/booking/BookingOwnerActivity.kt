/*
 * Shows an owner-information step under a booking toolbar. The back arrow finishes without setting
 * a result, and Next sets the result to BookingContractActivity.RESULT_OK before finishing.
 * start() uses plain startActivity, and on Android a result set that way is not delivered back to
 * the caller.
 */
package ru.zenrara.mobile.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class BookingOwnerActivity : PikActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_booking_owner)

        this.setSupportActionBar(this.findViewById<Toolbar>(R.id.toolbar))
        this.supportActionBar!!.setTitle("Бронирование")
        this.findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(this.resources.getColor(android.R.color.black))
        this.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.arrow)
        this.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        this.findViewById<Button>(R.id.Next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Takes the RESULT_OK constant through BookingContractActivity; leaving by the
                // back arrow keeps the default result.
                setResult(BookingContractActivity.RESULT_OK)
                finish()
            }
        })
    }

    companion object {

        @JvmStatic
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, BookingOwnerActivity::class.java))
        }
    }
}
