/*
 * Fills the complex card from each emitted ComplexInfo. It stores the name, address, image URLs
 * and developer URL in activity fields and binds them to views. It also resets the click listeners
 * for news, developer documents, live cameras and the PDF to use the new data. The static name is
 * set only while it is still empty, and the large image only while it is null, so earlier values
 * win. The icon URL is overwritten on every emission.
 */
package ru.zenrara.mobile.complex

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.zenrara.mobile.domain.ComplexInfo
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.services.GlideApp

internal class ComplexInfoObserver(private val activity: ComplexCardActivity) : Observer<ComplexInfo> {

    override fun onChanged(complexInfo: ComplexInfo) {
        if (ComplexCardActivity.complexName!!.isEmpty()) {
            ComplexCardActivity.complexName = complexInfo.name
        }
        activity.adress_of = complexInfo.address
        // When img is null, urlIconMap keeps its previous value, so both Glide loads below use
        // whatever URL was stored last.
        complexInfo.img?.let { img ->
            if (activity.image_home == null) {
                activity.image_home = img.retina
            }
            activity.urlIconMap = img.image100
        }
        GlideApp.with(activity)
                .load(activity.urlIconMap)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(activity.binding.iconShowRoomRoundedImageView)
        activity.binding.homeprice.text = activity.getPriceString(complexInfo)
        activity.binding.complexNameTextView.text = ComplexCardActivity.complexName
        activity.binding.complexAddressTextView.text = activity.adress_of
        GlideApp.with(activity)
                .load(activity.urlIconMap)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(activity.binding.complexIconRoundedImageView)
        // The apartment block shows if there is a rounded minimum price or at least one free flat;
        // for example, a null price with flatsFree 0 hides it.
        Utils.visibleOrGone(activity.binding.apartmentRelativeLayout, complexInfo.roundedMinPrice != null || complexInfo.flatsFree > 0)
        activity.binding.btnOtherNews.setOnClickListener(AllNewsClickListener(activity, complexInfo))
        // The documentation link is built from the activity's complexUrl rather than from
        // ComplexInfo: the site root, then complexUrl, then "/developers".
        val developersUrl = "https://www.zenrara.ru/" + activity.complexUrl + "/developers"
        activity.binding.developersDocumentationButton.setOnClickListener(DevelopersDocumentationClickListener(activity, developersUrl))
        ComplexCardActivity.url_developer = complexInfo.developerUrl + "?block=" + complexInfo.guid
        activity.loadMap(complexInfo.latitude, complexInfo.longitude)
        activity.setTimeZone(complexInfo.office)
        activity.binding.addressShowRoomOnMapTextView.text = activity.adress_of
        Utils.visibleOrGone(activity.binding.complexesRecommendationLinearLayout, !complexInfo.similar.isEmpty())
        activity.complexRecommendationsAdapter.setList(complexInfo.similar)
        activity.showLive = complexInfo.isLive
        // The live block is only ever made visible here; when isLive is false, it keeps whatever
        // visibility it already had.
        if (activity.showLive!!) {
            activity.binding.liveLinearLayout.visibility = View.VISIBLE
            activity.binding.liveLinearLayout.setOnClickListener(LiveClickListener(activity, complexInfo))
            activity.binding.progressArrowImageView.visibility = View.GONE
            activity.animate()
        }
        Utils.visibleOrGone(activity.binding.complexInformationButton, complexInfo.pdfComplex != null)
        complexInfo.pdfComplex?.let { pdfComplex ->
            activity.binding.complexInformationButton.setOnClickListener(PdfClickListener(pdfComplex, activity))
        }
    }
}
