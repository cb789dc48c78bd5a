/*
 * Binds one flat or commercial unit from a PikFlat onto a grid card. The constructor inflates the
 * card, and setFlat fills in the name, address, finish and benefit stickers, prices, favourite
 * icon, reserve lock, plan image and click navigation. Because RecyclerView reuses holders,
 * setFlat resets the visibility and alpha states it may change. Later blocks override earlier
 * ones, such as commercial pricing over benefit pricing and the sold-out listener over the
 * open-card listener. Favourite taps update the shared PikApplication.favorites list, then either
 * call the API when a token exists or save the local cache.
 */
package ru.zenrara.mobile.flats.holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.makeramen.roundedimageview.RoundedImageView

import java.util.Locale

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.flat_card.CardFlatActivity
import ru.zenrara.mobile.flats.FinishType
import ru.zenrara.mobile.flats.FlatsActivity
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.retrofit.models.PikBenefit
import ru.zenrara.mobile.retrofit.models.PikFavoritesBody
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.services.GlideApp

/**
 * Inflates grid_apartment against a throwaway LinearLayout with attachToRoot false, so the root
 * gets LinearLayout-style layout params without being added to that parent.
 */
class FlatsHolder(val ctx: PikActivity) :
    RecyclerView.ViewHolder(
        LayoutInflater
            .from(ctx)
            .inflate(
                R.layout.grid_apartment,
                LinearLayout(ctx),
                false
            )
    ) {

    var count: Int = 0
    /**
     * Read only inside setFlat, so setShowBlockName has to be called before setFlat for the block
     * name to appear in the address.
     */
    private var isShowBlockName: Boolean = false

    fun setFlat(flat: PikFlat, slug: Benefit? = null): FlatsHolder {

        val estateType = EstateType.fromId(flat.typeId)

        itemView.findViewById<TextView>(R.id.cardName).text = flat.flatName()

        // When the flag is set and block is null, the string template inserts the text "null, ".
        val adress: String = if (isShowBlockName) "${flat.block?.name}, " else ""

        itemView.findViewById<TextView>(R.id.adress).text =
            "${adress}${flat.bulk.name?.lowercase(Locale.getDefault())}, c\u0435\u043a\u0446\u0438\u044f\u00A0${flat.section.number}, ${flat.floor}\u00A0этаж"

        // Commercial units replace the address built just above with a section-then-floor wording,
        // prefixed by block and bulk names only when the flag is set.
        if (estateType == EstateType.COMMERCIAL) {
            val adressCommercial: String =
                if (isShowBlockName) "${flat.block?.name}, ${flat.bulk.name?.lowercase(Locale.getDefault())}, секция" else "Секция"

            itemView.findViewById<TextView>(R.id.adress).text =
                "${adressCommercial}\u00A0${flat.section.number},\u00A0этаж\u00A0${flat.floor}"
        }

        val finishType: FinishType = FinishType.from(flat.finish, flat.whiteBox)

        val textFinishId: TextView = itemView.findViewById<TextView>(R.id.textFinish)

        textFinishId.text = finishType.getTextForSticker()


        // whiteBox wins over finish, so a flat with both flags true shows only the whitebox
        // sticker.
        if (flat.whiteBox) {
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishTrue).visibility = GONE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishFalse).visibility = GONE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.strikerWhitebox).visibility =
                VISIBLE

        } else if (flat.finish) {
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishTrue).visibility = VISIBLE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishFalse).visibility = GONE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.strikerWhitebox).visibility = GONE
        } else {
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishTrue).visibility = GONE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishFalse).visibility = VISIBLE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.strikerWhitebox).visibility = GONE
        }

        // These three stickers are hidden on every bind; only the price sticker can be shown
        // again, by formatSticker below.
        itemView.findViewById<RoundKornerRelativeLayout>(R.id.stickerFurniture).visibility = GONE
        itemView.findViewById<RoundKornerRelativeLayout>(R.id.stickerKitchen).visibility = GONE
        itemView.findViewById<RoundKornerRelativeLayout>(R.id.stickerPrice).visibility = GONE

        // With a benefit and a slug, the benefit's own prices are shown. Without a slug, the first
        // cash benefit price is shown with an "от" prefix. If benefits.cash is null or empty,
        // firstOrNull yields null and the flat's regular price is used instead.
        if (flat.currentBenefit != null) {
            if (slug != null) {
                val benefits: PikBenefit = flat.currentBenefit!!

                itemView.findViewById<RoundKornerRelativeLayout>(R.id.stickerPrice)!!.let {
                    formatSticker(
                        benefits,
                        it
                    )
                }

            } else itemView.findViewById<RoundKornerRelativeLayout>(R.id.stickerPrice).visibility =
                GONE

            itemView.findViewById<TextView>(R.id.price)!!.text = if (slug != null) {
                flat.currentBenefit!!.benefitPrice()
            } else {
                val priceBen = flat.benefits?.cash?.firstOrNull()?.benefitPrice ?: flat.price
                "от ${JavaUtils.ParsingNumber(priceBen)} ₽"
            }

            itemView.findViewById<TextView>(R.id.meter_price)!!.text = if (slug != null) {
                "или ${JavaUtils.ParsingNumber(flat.currentBenefit!!.priceMeter)} ₽ за м²"
            } else {
                val priceMetBen =
                    flat.benefits?.cash?.firstOrNull()?.priceMeter ?: flat.meterPrice
                "или от ${JavaUtils.ParsingNumber(priceMetBen)} ₽ за м²"
            }
        } else {
            // Without a current benefit, priceText supplies the main price and the per-metre price
            // is formatted from meterPrice.
            itemView.findViewById<TextView>(R.id.price)!!.text = flat.priceText()
            itemView.findViewById<TextView>(R.id.meter_price)!!.text =
                "или ${JavaUtils.ParsingNumber(flat.meterPrice)} ₽ за м²"
        }

        val favorite = flat.favorite

        showFavorite(favorite, itemView.findViewById<ImageView>(R.id.favoriteIcon))

        itemView.findViewById<ImageView>(R.id.favoriteIcon).setOnClickListener {
            YoYo.with(Techniques.Pulse)
                .duration(500)
                .playOn(itemView.findViewById<ImageView>(R.id.favoriteIcon))
            // The model is toggled before the icon redraw and the add or delete call, so both read
            // the new state.
            flat.favorite = !flat.favorite
            showFavorite(flat.favorite, itemView.findViewById<ImageView>(R.id.favoriteIcon))
            if (flat.favorite) addFavorite(flat) else deleteFavorite(flat)
        }

        // wrap is hidden first so that a recycled card never keeps the overlay from an earlier
        // reserved flat; it is shown again only for reserved flats.
        itemView.findViewById<ImageView>(R.id.wrap)!!.visibility = GONE

        if (flat.isReserve()) {
            itemView.findViewById<ImageView>(R.id.lock)!!.visibility = VISIBLE
            itemView.findViewById<ImageView>(R.id.wrap)!!.visibility = VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.lock)!!.visibility = GONE
        }

        // Both lines are shown here and then narrowed for commercial units below, which keeps
        // recycled cards from inheriting a hidden state.
        itemView.findViewById<RelativeLayout>(R.id.lineCommRelativeLayout)!!.visibility = VISIBLE
        itemView.findViewById<RelativeLayout>(R.id.lineFlatRelativeLayout)!!.visibility = VISIBLE


        // For commercial units the benefit price set earlier is overwritten by priceText. The
        // per-metre line is hidden, and lineFlat is shown again only when a slug is present.
        if (estateType == EstateType.COMMERCIAL) {
            itemView.findViewById<TextView>(R.id.meter_price)!!.visibility = GONE
            itemView.findViewById<RelativeLayout>(R.id.lineFlatRelativeLayout)!!.visibility =
                GONE

            itemView.findViewById<TextView>(R.id.price)!!.text = flat.priceText()
            if (slug != null) {

                itemView.findViewById<RelativeLayout>(R.id.lineFlatRelativeLayout).visibility =
                    VISIBLE
                itemView.findViewById<LinearLayout>(R.id.stickerContainer).visibility = GONE
            } else {
                itemView.findViewById<RelativeLayout>(R.id.lineFlatRelativeLayout).visibility = GONE
            }
        }


        // A plan value equal to the literal string "false" counts as absent. PNG plans load
        // through Glide, SVG plans through Coil, and commercial units without a plan get a bundled
        // placeholder.
        if (flat.layout?.flatPlanPng != null && flat.layout.flatPlanPng != "false") {
            GlideApp.with(ctx)
                .load(flat.layout.flatPlanPng)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemView.findViewById(R.id.plan))
        } else if (flat.layout?.flatPlanSvg != null && flat.layout.flatPlanSvg != "false") {
            loadSvg(itemView.findViewById(R.id.plan), flat.layout.flatPlanSvg!!)
        } else if (estateType == EstateType.COMMERCIAL) {
            itemView.findViewById<RoundedImageView>(R.id.plan)
                .setImageResource(R.drawable.commercial)
        }

        // This listener is set before the status check so that the empty listener for unavailable
        // flats replaces it.
        itemView.setOnClickListener {
            CardFlatActivity.start(ctx, flat.id, flat.typeId, slug)
        }

        // Unavailable flats hide both prices, dim the name, address and plan, and show the
        // sold-out sticker in place of the finish stickers. The else branch restores these values
        // for recycled cards.
        if (flat.status == "unavailable") {

            itemView.findViewById<TextView>(R.id.meter_price)!!.visibility = GONE
            itemView.findViewById<TextView>(R.id.price)!!.visibility = GONE
            itemView.findViewById<TextView>(R.id.cardName)!!.alpha = 0.5f
            itemView.findViewById<TextView>(R.id.adress)!!.alpha = 0.5f
            itemView.findViewById<RoundedImageView>(R.id.plan)!!.alpha = 0.7f

            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishFalse)!!.visibility = GONE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.finishTrue)!!.visibility = GONE
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.soldOut)!!.visibility = VISIBLE

            // Sold-out flats are not clickable
            itemView.setOnClickListener {

            }


        } else {
            itemView.findViewById<TextView>(R.id.price).visibility = VISIBLE
            itemView.findViewById<TextView>(R.id.meter_price)!!.visibility =
                if (estateType == EstateType.COMMERCIAL) GONE else VISIBLE
            itemView.findViewById<TextView>(R.id.cardName)!!.alpha = 1f
            itemView.findViewById<TextView>(R.id.adress)!!.alpha = 1f
            itemView.findViewById<RoundedImageView>(R.id.plan)!!.alpha = 1f
            itemView.findViewById<RoundKornerRelativeLayout>(R.id.soldOut)!!.visibility = GONE
        }

        return this
    }

    /**
     * Swaps between the filled and outline heart and tints it with SRC_IN, orange for favourites
     * and the default colour otherwise.
     */
    private fun showFavorite(isFavorite: Boolean, image: ImageView) {
        if (isFavorite) {
            image
                .setImageDrawable(ctx.resources!!.getDrawable(R.drawable.icon_favorite_full))
            image.setColorFilter(ContextCompat.getColor(ctx, R.color.colorOrange), PorterDuff.Mode.SRC_IN)

        } else {
            image
                .setImageDrawable(ctx.resources!!.getDrawable(R.drawable.icon_favorite))
            image.setColorFilter(ContextCompat.getColor(ctx, R.color.DefultColor), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The local list is updated first. With a token, only the server is told and errors go to
     * onErrorRequest; without one, the list is saved to the local cache instead.
     */
    private fun addFavorite(flat: PikFlat) {
        PikApplication.favorites.flats!!.add(flat)
        if (ctx.api.hasToken(ctx))
            ctx.doRequest(
                ctx.api.postFavourite(PikFavoritesBody(arrayListOf(flat.id)))
                    .subscribe(
                        {

                        },
                        { it ->
                            ctx.onErrorRequest(it.message)
                        }
                    )
            ) else PikApplication.favorites.saveFavoritesCash(ctx.cash)
    }

    private fun deleteFavorite(flat: PikFlat) {
        // Removal matches by id rather than by reference, so a different PikFlat instance with the
        // same id is also removed.
        PikApplication.favorites.flats!!.removeAll { it.id == flat.id }
        if (ctx.api.hasToken(ctx))
            ctx.doRequest(
                ctx.api.deleteFavourite(PikFavoritesBody(arrayListOf(flat.id)))
                    .subscribe(
                        {

                        },
                        { it ->
                            ctx.onErrorRequest(it.message)
                        }
                    )
            ) else PikApplication.favorites.saveFavoritesCash(ctx.cash)
    }

    /**
     * Returns the holder so it can be chained before setFlat.
     */
    fun setShowBlockName(value: Boolean): FlatsHolder {
        isShowBlockName = value
        return this
    }

    /**
     * Uses the shared Coil loader. EXACT precision and FIT scale make the SVG render at the target
     * view's size. enqueue returns at once and loads asynchronously.
     */
    private fun loadSvg(imageView: ImageView, url: String) {
        val imageLoader = PikApplication.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .precision(Precision.EXACT)
            .scale(Scale.FIT)
            .target(imageView)
            .build()

        imageLoader.enqueue(request)
    }

    /**
     * Finds the sticker whose id matches the benefit's stickerId. If none matches, the layout
     * stays hidden from the earlier reset. The background uses the sticker colour with its first
     * character dropped and 4D prepended as the alpha byte, so #FF8800 becomes #4DFF8800. The icon
     * and title use the full colour.
     */
    private fun formatSticker(benefit: PikBenefit?, layout: ViewGroup) {
        FlatsActivity.benefitStickers.find { it.id == benefit?.stickerId }?.let {
            layout.visibility = VISIBLE
            layout.setBackgroundColor(Color.parseColor("#4D${it.color.substring(1)}"))
            layout.findViewById<ImageView>(R.id.imagePrice).setColorFilter(Color.parseColor(it.color))
            layout.findViewById<TextView>(coil.svg.R.id.title).setTextColor(Color.parseColor(it.color))
            layout.findViewById<TextView>(coil.svg.R.id.title).text = it.name
        }
    }
}
