/*
 * Binds one benefit row in a selectable list. bindItem takes the BenefitData inside a
 * BenefitsAdapter item and shows either the price and payment details or a message for a disabled
 * benefit. It then sets the old-price and discount block according to the adapter's mode.
 * setItemState holds the selection styling; both bind and the row's click listener call it, so the
 * background, footer padding and footer margins always change together.
 */
package ru.zenrara.mobile.flats.holders

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder
import ru.zenrara.mobile.flats.adapters.BenefitsAdapter
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PixelUtil.dpToPx2
import ru.zenrara.mobile.main.utils.Utils

class BenefitHolder(val view: View) : AbstractSelectViewHolder<BenefitsAdapter.BenefitItems>(view) {

    override fun bindItem(item: BenefitsAdapter.BenefitItems, selected: Boolean) {
        // Only BenefitData is handled: any other BenefitItems subtype throws ClassCastException
        // here, and the cast smart-casts item for the lines below.
        item as BenefitsAdapter.BenefitItems.BenefitData
        val benefit = item.data
        view.apply {
            // The footer and discount block show only for enabled benefits, and the disable
            // container only for disabled ones; the discount block may be hidden or shown again
            // further down.
            Utils.visibleOrGone(findViewById<ConstraintLayout>(R.id.footer), !benefit.disable)
            Utils.visibleOrGone(findViewById<LinearLayout>(R.id.discountLayout), !benefit.disable)
            Utils.visibleOrGone(findViewById<LinearLayout>(R.id.disableContainer), benefit.disable)
            Utils.visibleOrGone(findViewById<TextView>(R.id.monthFee), true)
            Utils.visibleOrGone(findViewById<ConstraintLayout>(R.id.monthFeeWithoutInterestConstraintLayout), false)

            if (benefit.disable) {
                // The checks are not exclusive: when several flags are set, the later assignment
                // wins, so the loan-term message overrides the payment ones.
                if (benefit.insufficientInitialPayment) findViewById<TextView>(R.id.errorTextView).text = "Недостаточный \nпервый взнос"
                if (benefit.incorrectInitialPayment) findViewById<TextView>(R.id.errorTextView).text = "Неподходящий \nпервый взнос"
                if (benefit.incorrectLoanTerm) findViewById<TextView>(R.id.errorTextView).text = "Неподходящий срок"
            }

            if (benefit.mortgage != null) {
                // The cashback label and value appear only when the mortgage has a refund of the
                // first payment.
                val isBenefitRefundFirstPayment = benefit.mortgage!!.refundFirstPayment != null
                Utils.visibleOrGone(findViewById<TextView>(R.id.cashBackValue), isBenefitRefundFirstPayment)
                Utils.visibleOrGone(findViewById<TextView>(R.id.titleCashBack), isBenefitRefundFirstPayment)

                benefit.mortgage!!.refundFirstPayment?.let {
                    val value = it.toInt()
                    findViewById<TextView>(R.id.cashBackValue).text = JavaUtils.ParsingNumber(value.toString()) + " ₽"
                }

                // Without a mortgage the fee text is blanked, but the view stays visible because
                // of the earlier visibleOrGone call.
                findViewById<TextView>(R.id.monthFee).text = benefit.mortgage!!.minMonthFeeText() + " в месяц"
            } else {
                Utils.visibleOrGone(findViewById<TextView>(R.id.cashBackValue), false)
                Utils.visibleOrGone(findViewById<TextView>(R.id.titleCashBack), false)
                findViewById<TextView>(R.id.monthFee).text = ""
            }

            findViewById<TextView>(R.id.title).text = benefit.name
            findViewById<TextView>(R.id.desc).text = Html.fromHtml(benefit.description)
            findViewById<TextView>(R.id.price).text = benefit.benefitPrice()

            setItemState(selected, context)

            // The holder must be bound by a BenefitsAdapter, or this cast throws. Reserved mode
            // shows the old price whenever maxPrice is positive, even for a disabled benefit, and
            // clears the discount text; maxPrice 0 hides the block.
            if ((bindingAdapter as BenefitsAdapter).mode == BenefitsAdapter.Mode.BenefitInReserved) {
                if (benefit.maxPrice > 0) {

                    findViewById<LinearLayout>(R.id.discountLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.priceOld).text = benefit.maxPriceText()
                    findViewById<TextView>(R.id.discount).text = ""

                } else {
                    findViewById<LinearLayout>(R.id.discountLayout).visibility = View.GONE
                }
            } else {
                if (benefit.discount > 0) {

                    // Other modes need both a positive discount and a positive discountPercent,
                    // and only then does the block keep the visibility set above. For example,
                    // discount 500 with discountPercent 0 hides it.
                    if (benefit.discountPercent > 0) {
                        findViewById<TextView>(R.id.priceOld).text = benefit.maxPriceText()
                        findViewById<TextView>(R.id.discount).text = "-" + benefit.discountText()
                    } else {
                        findViewById<LinearLayout>(R.id.discountLayout).visibility = View.GONE
                    }

                } else {
                    findViewById<LinearLayout>(R.id.discountLayout).visibility = View.GONE
                }
            }

            findViewById<RadioButton>(R.id.check).isChecked = selected

            // A tap restyles only this row and checks its radio button; other rows keep their look
            // until they are bound again.
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setItemState(true, view.context)
                    findViewById<RadioButton>(R.id.check).isChecked = true
                }
            })
        }
    }

    private fun setItemState(isSelected: Boolean, context: Context) {
        if (itemView != null) {
            itemView.apply {
                if (isSelected) {
                    findViewById<LinearLayout>(R.id.layout_container).setBackgroundResource(R.drawable.benefit_background_selected)
                    // When selected, 15 dp of padding plus the 1 dp margin on the sides and bottom
                    // adds up to the unselected 16 dp, so the footer content stays in place while
                    // the framed background shows.
                    findViewById<ConstraintLayout>(R.id.footer).setPadding(dpToPx2(context, 15), dpToPx2(context, 16), dpToPx2(context, 15), dpToPx2(context, 15))

                    // The footer's parent must be a LinearLayout, otherwise this cast throws.
                    findViewById<ConstraintLayout>(R.id.footer).layoutParams = (this.findViewById<ConstraintLayout>(R.id.footer).layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(dpToPx2(context, 1), 0, dpToPx2(context, 1), dpToPx2(context, 1))
                    }
                } else {
                    findViewById<LinearLayout>(R.id.layout_container).setBackgroundResource(R.drawable.benefit_background)
                    findViewById<ConstraintLayout>(R.id.footer).setPadding(dpToPx2(context, 16), dpToPx2(context, 16), dpToPx2(context, 16), dpToPx2(context, 16))

                    findViewById<ConstraintLayout>(R.id.footer).layoutParams = (this.findViewById<ConstraintLayout>(R.id.footer).layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                }
            }
        }
    }

}
