/*
 * Binds one reserved-property entry into a recycler row. setItem resets the row's views, then
 * picks the background picture and button colours from the estate type. It fills the status text
 * and the action button from the status string, and wires click listeners that open the layout,
 * benefit and hint dialogs. When a benefit is chosen in the dialog, the callback marks the item
 * "waitChanges", has the adapter redraw the row, and sends the choice through the activity's api,
 * refreshing on success or reporting the error. The plan image is loaded asynchronously by
 * loadSvg, which checks the view's bound position so that a late result meant for a recycled row
 * is dropped.
 */
package ru.zenrara.mobile.account.reserved.holders

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import coil.target.Target

import java.text.SimpleDateFormat

import kotlin.math.ceil

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.OnlineSaleActivity
import ru.zenrara.mobile.account.reserved.ReservedActivity
import ru.zenrara.mobile.account.reserved.adapters.ReservedAdapter
import ru.zenrara.mobile.account.reserved.dialogs.PaymentType
import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogBenefits
import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogHint
import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogLayout
import ru.zenrara.mobile.account.reserved.domain.ReservedItem
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.ImageViewDisp
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics

/**
 * The row is inflated against a throwaway LinearLayout with attachToRoot false, so the root's
 * layout params are resolved without attaching the view; the RecyclerView attaches it when the
 * holder is used.
 */
class ReserveItemHolder(val activity: ReservedActivity) : RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_reserved, LinearLayout(activity), false)) {

    /**
     * Returns the holder itself so the call can be chained. Rows are recycled, so these first
     * lines reset every view the later branches may change: the action button hidden with white
     * text, benefit and loader hidden, plan image cleared and disabled. Without the reset, a row
     * would keep state from the item bound before.
     */
    fun setItem(item: ReservedItem): ReserveItemHolder {
        val type = item.type
        itemView.findViewById<TextView>(R.id.complex).text = item.complex
        itemView.findViewById<TextView>(R.id.name).text = item.title
        itemView.findViewById<TextView>(R.id.korpus).text = item.korpus
        itemView.findViewById<TextView>(R.id.number).text = "Бронь №" + item.bookingId
        itemView.findViewById<TextView>(R.id.price).text = "${JavaUtils.ParsingNumber(item.price)} ₽"
        // Price per square metre is the price divided by the area, rounded up. For example, a
        // price of 10000000 over an area of 33 gives 303030.3…, which is shown as 303031.
        itemView.findViewById<TextView>(R.id.meter_price).text = "${(JavaUtils.ParsingNumber(ceil(item.price / item.area.toFloat()).toInt()))} ₽ за м²"
        // block stores the position this view is bound to; loadSvg compares it with its index when
        // the image arrives.
        itemView.findViewById<ImageViewDisp>(R.id.layout).block = bindingAdapterPosition
        itemView.findViewById<ImageViewDisp>(R.id.layout).setImageResource(android.R.color.transparent)
        itemView.findViewById<ImageViewDisp>(R.id.layout).isEnabled = false
        itemView.findViewById<Button>(R.id.action).visibility = View.GONE
        itemView.findViewById<Button>(R.id.action).setTextColor(Color.WHITE)
        itemView.findViewById<LinearLayout>(R.id.benefitContainer).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.loader).visibility = View.GONE
        when (type) {
            // Flats, apartments and commercial units with an svg get a plain grey background and a
            // clickable plan. Without an svg they get a placeholder picture and dark button text
            // instead.
            EstateType.FLAT, EstateType.APARTMENT, EstateType.COMMERCIAL -> {
                itemView.findViewById<ImageView>(R.id.fon).setImageResource(0)
                itemView.findViewById<ImageView>(R.id.fon).setBackgroundColor(Color.parseColor("#8E8E93"))
                if (item.svg.isNullOrEmpty().not()) {
                    itemView.findViewById<ImageViewDisp>(R.id.layout).loadSvg(item.svg!!, bindingAdapterPosition)
                    itemView.findViewById<ImageViewDisp>(R.id.layout).isEnabled = true
                } else {
                    itemView.findViewById<Button>(R.id.action).setTextColor(Color.parseColor("#2A2A2A"))
                    when (type) {
                        EstateType.FLAT, EstateType.APARTMENT -> {
                            itemView.findViewById<ImageView>(R.id.fon).setImageResource(R.drawable.flat_big)
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R.id.fon).setImageResource(R.drawable.commercial_big)
                        }
                    }
                }
            }
            EstateType.PARKING -> {
                itemView.findViewById<Button>(R.id.action).setTextColor(Color.parseColor("#2A2A2A"))
                itemView.findViewById<ImageView>(R.id.fon).setImageResource(R.drawable.parking_big)
            }
            EstateType.STORAGE -> {
                itemView.findViewById<Button>(R.id.action).setTextColor(Color.parseColor("#2A2A2A"))
                itemView.findViewById<ImageView>(R.id.fon).setImageResource(R.drawable.storage_big)
            }
            else -> {
            }
        }
        // Parking and storage get white backgrounds for the benefit box and button; all other
        // types get the grey and dark variants.
        if (type == EstateType.PARKING || type == EstateType.STORAGE) {
            itemView.findViewById<LinearLayout>(R.id.benefitView).setBackgroundResource(R.drawable.reserved_benefit_white)
            itemView.findViewById<Button>(R.id.action).setBackgroundResource(R.drawable.button_padding_white)
        } else {
            itemView.findViewById<LinearLayout>(R.id.benefitView).setBackgroundResource(R.drawable.reserved_benefit_grey)
            itemView.findViewById<Button>(R.id.action).setBackgroundResource(R.drawable.button_padding_dark)
        }
        val status = item.status
        when (status) {
            "paid" -> {
                itemView.findViewById<TextView>(R.id.status).text = "Ожидает оплаты"
                itemView.findViewById<Button>(R.id.action).text = "Оплатить бронирование"
                itemView.findViewById<Button>(R.id.action).setOnClickListener {
                    val myIntent = Intent(Intent.ACTION_VIEW)
                    myIntent.data = Uri.parse(item.paymentUrl)
                    activity.startActivity(myIntent)
                }
            }
            "active", "success" -> {
                // The end timestamp is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as
                // day.month.year.
                val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val outFormat = SimpleDateFormat("dd.MM.yyyy")
                val goal: String = outFormat.format(inFormat.parse(item.end))
                itemView.findViewById<TextView>(R.id.status).text = "Активна до $goal"
                // A stageId of 1 gets one button label and any larger stageId gets the other. A
                // value below 1 leaves the label as it was.
                if (item.stageId == 1) itemView.findViewById<Button>(R.id.action).text = "Оформить покупку"
                else if (item.stageId > 1) itemView.findViewById<Button>(R.id.action).text = "Продолжить оформление"
                itemView.findViewById<Button>(R.id.action).setOnClickListener {
                    PikAnalytics.sendEvent(EventAnalytics.CHECKOUT)
                    OnlineSaleActivity.start(activity, item.bookingId.toString())
                }
            }
            "expired" -> itemView.findViewById<TextView>(R.id.status).text = "Истекла"
            "inProgress", "waitChanges" -> {
                val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val outFormat = SimpleDateFormat("dd.MM.yyyy")
                val goal: String = outFormat.format(inFormat.parse(item.end))
                itemView.findViewById<TextView>(R.id.status).text = "Активна до $goal"
                itemView.findViewById<Button>(R.id.action).text = "В обработке"
                // The fon drawable is null when setImageResource(0) was applied and no placeholder
                // followed, which happens for a flat-like type with an svg. In that case
                // half-transparent white text is used; otherwise half-transparent dark text is
                // used.
                if (itemView.findViewById<ImageView>(R.id.fon).drawable == null) {
                    itemView.findViewById<Button>(R.id.action).setTextColor(Color.parseColor("#80FFFFFF"))
                } else {
                    itemView.findViewById<Button>(R.id.action).setTextColor(Color.parseColor("#802A2A2A"))
                }
                // The loader is shown only for "waitChanges", the status the benefit-dialog
                // callback below assigns before rebinding.
                if (item.status == "waitChanges") itemView.findViewById<LinearLayout>(R.id.loader).visibility = View.VISIBLE
            }
            "offline" -> {
                itemView.findViewById<TextView>(R.id.status).text = "Офлайн"
            }
            "registered" -> {
                itemView.findViewById<TextView>(R.id.status).text = "Сделка оформлена"
            }
            "registrationDKP" -> {
                itemView.findViewById<TextView>(R.id.status).text = "Договор купли-продажи"
            }
        }
        // The listener is set on every bind, but clicks only reach it when the view is enabled,
        // which happens only after an svg load was started.
        itemView.findViewById<ImageViewDisp>(R.id.layout).setOnClickListener {
            val dialogLayout = ReservedDialogLayout.newInstance(item.svg, item.preview)
            dialogLayout.show(activity.supportFragmentManager, "DIALOG_LAYOUT_TAG")
        }
        itemView.findViewById<TextView>(R.id.changeBenefit).setOnClickListener { _: View? ->
            ReservedDialogBenefits.bookingId = item.bookingId
            ReservedDialogBenefits.benefitId = item.benefitId!!
            if (item.benefitGroup == "cash") {
                ReservedDialogBenefits._selectedPaymentType.value = PaymentType.cash
                // For cash, the initial payment is half the price with a term of 10. For example,
                // a price of 8000000 gives 4000000.
                ReservedDialogBenefits.initialPayment = item.price / 2
                ReservedDialogBenefits.loanTerm = 10
            } else {
                ReservedDialogBenefits._selectedPaymentType.value = PaymentType.mortage
                ReservedDialogBenefits.initialPayment = item.firstPayment!!.toInt()
                ReservedDialogBenefits.loanTerm = item.loanTerm!!
            }
            // When a benefit is chosen, the item is marked "waitChanges" and the adapter rebinds
            // this position, so the row shows a disabled button and the loader. The request is
            // then passed to doRequest: success triggers a refresh and an error passes its message
            // to onErrorRequest.
            val dialogBenefits = ReservedDialogBenefits { benefitData: ReservedDialogBenefits.SelectedBenefitData ->
                item.status = "waitChanges"
                (bindingAdapter as ReservedAdapter).notifyItemChanged(bindingAdapterPosition)
                activity.doRequest(
                        activity.api.setReservedBenefit(benefitData)
                                .subscribe({
                                   activity.startRefreshing()
                                }, {
                                    activity.onErrorRequest(it.message)
                                })
                )
            }

            dialogBenefits.show(activity.supportFragmentManager, "DIALOG_BENEFITS")
        }
        itemView.findViewById<ImageView>(R.id.hint).setOnClickListener {
            val dialogHint = ReservedDialogHint()
            dialogHint.show(activity.supportFragmentManager, "DIALOG_RESERVED_TAG")
        }
        // This pass runs after the status branch and makes the final visibility decision for the
        // action button. The benefit box appears only for "active", "success" and "paid" items
        // that allow a benefit change and have a non-empty benefit name.
        when (item.status) {
            "active", "success", "paid" -> {
                itemView.findViewById<Button>(R.id.action).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.action).isEnabled = true
                if (item.isChangeBenefit && item.benefitName.isNullOrEmpty().not()) {
                    itemView.findViewById<LinearLayout>(R.id.benefitContainer).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.benefitName).text = item.benefitName
                }
            }
            "inProgress", "waitChanges" -> {
                itemView.findViewById<Button>(R.id.action).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.action).isEnabled = false
            }
            else -> {
                itemView.findViewById<Button>(R.id.action).visibility = View.GONE
            }
        }
        return this
    }

    /**
     * Builds a request that loads the url at exactly the view's size, scaled to fit, with a custom
     * target instead of binding the view directly. The result is applied only if the view's block
     * still equals index, so an image that finishes after the row was reused for another position
     * is discarded.
     */
    fun ImageViewDisp.loadSvg(url: String, index: Int) {
        val request = ImageRequest.Builder(this.context)
                .data(url).precision(Precision.EXACT).scale(Scale.FIT)
                .target(object : Target {
                    override fun onError(error: Drawable?) {}

                    override fun onStart(placeholder: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        // the view may have been rebound to another position meanwhile
                        if (this@loadSvg.block == index) {
                            this@loadSvg.setImageDrawable(result)
                        }
                    }

                }).build()
        // The request is queued on the application-wide loader. Start and error callbacks do
        // nothing, so a failed load leaves the transparent image set in setItem.
        PikApplication.imageLoader.enqueue(request)
    }
}
