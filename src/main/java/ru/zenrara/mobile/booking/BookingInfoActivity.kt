/*
 * Shows the booking terms for the property whose id arrives in the "guid" extra. It requests the
 * booking info through api.getBookingInfo and fills the cost, description and period views from
 * the response. It also hides the rosresstr block for sale scheme 9 and stores the response in the
 * shared companion field bookingData. The Next button forwards the id and the estate type ordinal
 * to BookingContractActivity and then finishes this screen. Once the container is laid out, the
 * DealAdapter pager is sized to the container's height.
 */
package ru.zenrara.mobile.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.chahinem.pageindicator.PageIndicator
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.booking.adapters.DealAdapter
import ru.zenrara.mobile.flat_card.CardFlatActivity
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.post.FlatData

class BookingInfoActivity : PikActivity() {

    /**
     * Read from the "guid" extra in onCreate and null if the launcher left it out; it is sent
     * as-is to the request and forwarded under the key "guID".
     */
    private var guid: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_booking_info)

        guid = this.intent.getStringExtra("guid")

        this.setSupportActionBar(this.findViewById<Toolbar>(R.id.toolbar))
        this.supportActionBar!!.setTitle("Бронирование")
        this.findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(this.resources.getColor(android.R.color.black))
        this.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.arrow)
        this.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        val pager = this.findViewById<ViewPager>(R.id.pager)
        pager.setAdapter(DealAdapter(this))

        val indicator = this.findViewById<PageIndicator>(R.id.indicator)
        indicator.attachTo(pager)

        this.findViewById<Button>(R.id.Next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // -1 means no estate type was passed; fall back to FLAT
                val value = if (intent.getIntExtra(EstateType::class.java.name, -1) == -1) null else intent.getIntExtra(EstateType::class.java.name, -1)
                // Maps the stored ordinal back by indexing the enum constants, so value 0 gives
                // the first declared EstateType; the result is null when no ordinal was passed.
                val estateType = if (value != null && EstateType::class.java.enumConstants != null) EstateType::class.java.enumConstants[value] else null

                // The estate type is sent on as an ordinal, so the next screen decodes it the same
                // way; finish() then takes this screen off the back stack.
                startActivity(
                        Intent(
                                this@BookingInfoActivity,
                                BookingContractActivity::class.java
                        ).putExtra("guID", guid).putExtra(EstateType::class.java.name, (estateType ?: EstateType.FLAT).ordinal))
                finish()
            }
        })

        // The progress overlay is shown before subscribing and hidden in both the success and the
        // error consumer.
        progressbarStart()
        val disp = api.getBookingInfo(guid).subscribe(object : Consumer<FlatData> {
            override fun accept(data: FlatData) {
                // Assigned before any view is filled; because it is lateinit, reading it before
                // the first successful response throws.
                bookingData = data

                // A cost of zero hides the explanation and shows the word for free; otherwise a
                // cost of 5000 gives "5000 ₽" and a description starting with "5000 рублей".
                if (bookingData.booking.cost == 0) {
                    val descriptionView = this@BookingInfoActivity.findViewById<TextView>(R.id.description)
                    descriptionView.setVisibility(View.GONE)

                    val costView = this@BookingInfoActivity.findViewById<TextView>(R.id.cost)
                    costView.setText("бесплатно")
                } else {
                    val descriptionView = this@BookingInfoActivity.findViewById<TextView>(R.id.description)
                    descriptionView.setText((bookingData.booking.cost.toString() + " рублей — оплата за оказанную услугу бронирования. Она не\u00a0возвращается после того, как мы\u00a0зафиксировали за вами выбранный вариант и выгодную стоимость объекта"))

                    val costView = this@BookingInfoActivity.findViewById<TextView>(R.id.cost)
                    costView.setText((bookingData.booking.cost.toString() + " ₽"))
                }

                val periodView = this@BookingInfoActivity.findViewById<TextView>(R.id.period)
                periodView.setText((bookingData.booking.period.toString() + " дней"))

                // Only sale scheme id 9 hides the rosresstr section; any other id leaves it as
                // laid out.
                if (data.saleSchemeId == 9) {
                    val layout = this@BookingInfoActivity.findViewById<LinearLayout>(R.id.rosresstr)
                    layout.setVisibility(View.GONE)
                }

                progressbarStop()

            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                progressbarStop()
                onErrorRequest(e.message)
            }
        })

        // The subscription is handed to doRequest instead of being kept in this class.
        this.doRequest(disp)

        // Size the pager to the container height once it has been laid out
        val layout = this.findViewById<RelativeLayout>(R.id.getViewPagerHeight)
        layout.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val layout = this@BookingInfoActivity.findViewById<RelativeLayout>(R.id.getViewPagerHeight)
                // Removing the listener first makes the resize run once, since setLayoutParams
                // triggers another layout pass that would call this again.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                val pager = this@BookingInfoActivity.findViewById<ViewPager>(R.id.pager)

                val mParam = pager.getLayoutParams()
                // For example, a container laid out 900 px tall gives the pager a height of 900
                // px.
                mParam.height = layout.getHeight()

                pager.setLayoutParams(mParam)
            }

        })
    }

    private fun progressbarStart() {
        val layout = this.findViewById<RelativeLayout>(R.id.progressbar)
        layout.setVisibility(View.VISIBLE)
    }


    private fun progressbarStop() {
        val layout = this.findViewById<RelativeLayout>(R.id.progressbar)
        layout.setVisibility(View.GONE)
    }

    companion object {

        /**
         * Holds the latest getBookingInfo response as companion state, shared by every instance of
         * this activity.
         */
        lateinit var bookingData: FlatData

        /**
         * Sets CardFlatActivity.returnFromBooking to CloseDialog before launching, then passes the
         * id under "guid" and the type as its ordinal, which onCreate and the Next handler read
         * back.
         */
        @JvmStatic
        fun start(ctx: Context, guID: String, type: EstateType) {
            CardFlatActivity.returnFromBooking = CardFlatActivity.ReturnFromBooking.CloseDialog
            ctx.startActivity(Intent(ctx, BookingInfoActivity::class.java).putExtra("guid", guID).putExtra(EstateType::class.java.name, type.ordinal))
        }
    }
}
