/*
 * Feeds a ViewPager whose slides are built from parallel lists: each position shows a Glide-loaded
 * image and an HTML caption taken from otherAddress and otherText at that index. Tapping a slide
 * parses its link from otherLink and matches the URL's last path segment against urlId2 to find an
 * index into the region arrays. That index supplies the extras for ComplexCardActivity. If the
 * lookup or parsing throws, a link containing "news" opens NewInfoActivity instead. setItems swaps
 * all data at once and asks the pager to refresh.
 */
package ru.zenrara.mobile.home.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.newinfo.NewInfoActivity
import ru.zenrara.mobile.services.GlideApp

/**
 * otherText and otherLink are indexed by pager position, while regionId, guidRegion, the other
 * region arrays and urlId2 share a separate index found by link matching.
 */
class CustomSliderAdapter(
    var otherAddress: List<String>, var otherText: List<String>, var context: Context,
    var regionId: Array<String>, var guidRegion: Array<String>, var regionObjectTxt: Array<String>,
    var regionObjectPrice: Array<String>, var urlId2: Array<String>, var otherLink: List<String>,
    var regionObjectImgRetina: Array<String>, var personalLogin: Int,
    var locationLast: String
    ) : PagerAdapter() {


    /**
     * Replaces every field and then calls notifyDataSetChanged so the pager re-reads getCount. A
     * new context does not change inflater, which was resolved at construction.
     */
    fun setItems(otherAddress: List<String>, otherText: List<String>, context: Context,
                    regionId: Array<String>, guidRegion: Array<String>, regionObjectTxt: Array<String>,
                    regionObjectPrice: Array<String>, urlId2: Array<String>, otherLink: List<String>,
                    regionObjectImgRetina: Array<String>, personalLogin: Int,
                    locationLast: String) {
        this.otherAddress = otherAddress
        this.otherText = otherText
        this.context = context
        this.regionId = regionId
        this.guidRegion = guidRegion
        this.regionObjectTxt = regionObjectTxt
        this.regionObjectPrice = regionObjectPrice
        this.urlId2 = urlId2
        this.otherLink = otherLink
        this.regionObjectImgRetina = regionObjectImgRetina
        this.personalLogin = personalLogin
        this.locationLast = locationLast
        notifyDataSetChanged()
    }

    /**
     * Computed once from the context given to the constructor.
     */
    private val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // Only otherAddress sets the slide count, so otherText and otherLink need at least as many
        // entries or indexing throws.
        return otherAddress.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page's key object is the root view that instantiateItem returns.
        return view == obj
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val imageLayout = inflater.inflate(R.layout.slaider_layout, null)

        val imageView = imageLayout
            .findViewById(R.id.ImageSliderHome) as ImageView

        val textView = imageLayout.findViewById(R.id.TextSlideHome) as TextView

        // An empty address skips both the image and the caption, leaving the layout's defaults.
        // Trimming removes leading and trailing characters at or below a space.
        if (otherAddress[position] != "") {
            GlideApp.with(context)
                .load(otherAddress[position].trim { it <= ' ' })
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)

            textView.text = Html.fromHtml(otherText[position].trim { it <= ' ' })
        }

        imageLayout.setOnClickListener {
            try {

                var selectIdPosition: Int
                val intent: Intent
                selectIdPosition = -1
                intent = Intent(context, ComplexCardActivity::class.java)

                val uri = Uri.parse(otherLink[position])
                val uriGetLastPathSegment = uri.lastPathSegment

                // The loop runs over every entry with no break, so with duplicates the last match
                // wins. For example, a segment matching indices 1 and 4 selects 4.
                for (kr in urlId2.indices) {

                    if (uriGetLastPathSegment == urlId2[kr]) {
                        selectIdPosition = kr
                    }

                }

                // An unmatched link leaves the index at -1 and falls back to the news screen
                try {

                    // If nothing matched, index -1 makes this array access throw, which routes to
                    // the catch. A non-numeric regionId throws NumberFormatException with the same
                    // effect.
                    gridIdTouch = Integer.parseInt(regionId[selectIdPosition])

                    intent.putExtra("COMPLEX_ID", gridIdTouch.toString())
                    intent.putExtra("guid", guidRegion[selectIdPosition])
                    intent.putExtra("name_object", regionObjectTxt[selectIdPosition])
                    intent.putExtra("roundedMinPrice", regionObjectPrice[selectIdPosition])
                    intent.putExtra("image_home", regionObjectImgRetina[selectIdPosition])
                    intent.putExtra("personalLogin", personalLogin.toString())
                    intent.putExtra("location_last", locationLast)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The fallback applies only to links containing "news". substring(24) drops
                    // the first 24 characters and passes the rest as "s". A link shorter than 24
                    // characters throws here, and the outer handler catches it.
                    if (otherLink[position].contains("news")) {
                        val s = otherLink[position]
                        val news: String = s.substring(24)
                        val inten = Intent(context, NewInfoActivity::class.java)
                        inten.putExtra("s", news)
                        context.startActivity(inten)
                    }
                }

            } catch (e: Exception) {
                // Catches Uri, otherLink index and fallback failures, so a bad tap only prints a
                // stack trace.
                e.printStackTrace()
            }

        }
        collection.addView(imageLayout)
        return imageLayout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
        // The cast assumes slaider_layout's root view is a RelativeLayout.
        collection.removeView(obj as RelativeLayout)
    }

    /**
     * Set on each tap just before it is sent as COMPLEX_ID.
     */
    private var gridIdTouch: Int = 0
}
