/*
 * Binds a mobile notification row with a header, body text and an optional action button. The
 * button is shown only when buttonProperties is non-empty. Its value then chooses which activity a
 * tap starts.
 */
package ru.zenrara.mobile.account.mortgage.holders

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.ReservedActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.MobileNotification

class NotificationHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_notification, null)) {

    fun setNotification(notification: MobileNotification) {
        itemView.findViewById<TextView>(R.id.header).text = notification.header
        itemView.findViewById<TextView>(R.id.text).text = notification.text
         // Both null and an empty string hide the button. Since holders are recycled, the else
         // branch must set the button back to VISIBLE.
         if (notification.buttonProperties == null || notification.buttonProperties?.length==0) itemView.findViewById<Button>(R.id.Button_Go).visibility = View.GONE
        else {
             itemView.findViewById<Button>(R.id.Button_Go).visibility = View.VISIBLE
             itemView.findViewById<Button>(R.id.Button_Go).text = notification.buttonHeader
             itemView.findViewById<Button>(R.id.Button_Go).setOnClickListener {
                 // Only "booking" and "main" start an activity. Any other value leaves the tap
                 // with no effect.
                 when (notification.buttonProperties!!) {
                     "booking" -> ctx.startActivity(Intent(ctx, ReservedActivity::class.java))
                     "main" -> ctx.startActivity(Intent(ctx, HomeActivity::class.java))
                 }

             }



         }


    }

}
