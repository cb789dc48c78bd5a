/*
 * Binds a list of Feature items. An item shows its cover image when it has one, and otherwise its
 * icon inside a border. Tapping the image stores the feature on the purchase activity and opens
 * one of three dialogs. Which dialog opens depends on the item's video fields. setFeatures swaps
 * in the whole list and does not notify RecyclerView.
 */
package ru.zenrara.mobile.account.purchase.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.account.purchase.adapters.holders.FeatureHolder
import ru.zenrara.mobile.retrofit.models.Feature

class FeaturesAdapter(val activity: PurchaseActivity) :
    RecyclerView.Adapter<FeatureHolder>() {

    private var features = ArrayList<Feature>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder = FeatureHolder(
            activity
    )

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {

        // The cover counts as missing both when it is null and when it holds the literal string
        // "null".
        if ((features[position].cover != null) && (features[position].cover != "null")) {
            Glide.with(activity)
                    .load("http:" + features[position].cover)
                    .into(holder.itemView.findViewById<RoundedImageView>(R.id.cover))
            // White title text over the cover image; the icon branch below uses black text on the
            // plain background.
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.border).visibility = View.INVISIBLE
            holder.itemView.findViewById<RelativeLayout>(R.id.cover_wrap).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(Color.BLACK)
            Glide.with(activity)
                    .load("http:" + features[position].iconPNG)
                    .into(holder.itemView.findViewById<ImageView>(R.id.icon))
            holder.itemView.findViewById<RelativeLayout>(R.id.cover_wrap).visibility =
                    View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.border).visibility = View.VISIBLE
        }

        holder.itemView.findViewById<FrameLayout>(R.id.imageWrap).setOnClickListener {
            // Set before showDialog so the dialog can read which feature was tapped.
            activity.feature = features[position]
            // The string "null" marks a missing video. DIALOG_TEXT means no video, DIALOG_VIDEO only
            // videomob, and DIALOG_YOUTUBE that youtube is present, which wins even when videomob is also set.
            if ((features[position].youtube == "null") && (features[position].videomob == "null")) {
                activity.showDialog(PurchaseActivity.DIALOG_TEXT)
            } else {
                if (features[position].youtube == "null") {
                    activity.showDialog(PurchaseActivity.DIALOG_VIDEO)
                } else {
                    activity.showDialog(PurchaseActivity.DIALOG_YOUTUBE)
                }
            }
        }

        // Turns the HTML fragments in the name into plain text, so "A&thinsp;&mdash;&thinsp;B"
        // becomes "A B" and "<br>" becomes a line break.
        val title = features[position].name
                .replace("<br>", "\n")
                .replace("&nbsp;", " ")
                .replace("&thinsp;&mdash;&thinsp;", " ")

        holder.itemView.findViewById<TextView>(R.id.title).text = title
    }

    fun setFeatures(features: ArrayList<Feature>) {
        // Keeps the caller's list itself, so later changes the caller makes to it show up here.
        this.features = features
    }
}
