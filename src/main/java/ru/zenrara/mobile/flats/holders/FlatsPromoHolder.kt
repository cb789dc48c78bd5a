/*
 * Builds a standalone promo row that shows benefitInfoName rendered as HTML; tapping it opens the
 * promo info dialog through the activity's fragment manager.
 */
package ru.zenrara.mobile.flats.holders

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ItemFlatsPromoBinding
import ru.zenrara.mobile.flats.FlatsDialogs
import ru.zenrara.mobile.main.PikActivity

class FlatsPromoHolder(private val ctx: PikActivity, private val benefitInfoName: String?)
    : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_flats_promo, null)){

    /**
     * Call this once after construction to bind the text and the click handler; it returns this
     * for chaining.
     */
    fun init() : FlatsPromoHolder {
        itemView.apply {
            ItemFlatsPromoBinding.bind(this).text.text = Html.fromHtml(benefitInfoName)
            setOnClickListener {
                FlatsDialogs.PromoInfoDialog.newInstance(ctx, null).show(ctx.supportFragmentManager, "fragment_name")
            }
        }

        return this
    }

}
