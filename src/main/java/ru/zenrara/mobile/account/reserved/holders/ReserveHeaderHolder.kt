/*
 * Builds the header row of the reserved list, whose text ends in a tappable phrase that opens the
 * support chat through the activity's goToChat. Nothing is styled until initHeader runs, which
 * installs the span and movement method and returns the holder itself.
 */
package ru.zenrara.mobile.account.reserved.holders

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.ReservedActivity

class ReserveHeaderHolder(val activity: ReservedActivity) : RecyclerView.ViewHolder(
    LayoutInflater.from(activity).inflate(R.layout.item_reserved_header, LinearLayout(activity), false)
) {
    fun initHeader() : ReserveHeaderHolder {
        val factory = Spannable.Factory.getInstance()
        // The non-breaking spaces keep the linked phrase on one line. The span offsets 32 to 49
        // depend on this exact text, and 49 is its full length, so editing the string needs new
        // offsets or setSpan may throw or mark the wrong words.
        val spannable = factory.newSpannable("Возникли вопросы? Всегда ответим в\u00a0чате\u00a0поддержки")
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // The link colour is set and the default underline removed.
                ds.color = Color.parseColor("#3284FF")
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                activity.goToChat()
            }
        }
        // The trailing " в чате поддержки" part opens the support chat
        spannable.setSpan(clickableSpan, 32, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        itemView.findViewById<TextView>(R.id.chatReference).text = spannable
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never fire.
        itemView.findViewById<TextView>(R.id.chatReference).movementMethod = LinkMovementMethod.getInstance()

        return this
    }
}
