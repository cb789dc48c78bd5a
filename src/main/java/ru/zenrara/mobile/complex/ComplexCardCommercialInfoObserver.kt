/*
 * Reacts to new complex info by setting the static isApartment flag on ComplexCardActivity and
 * choosing the home section's label from it. It shows the commercial block with its price only
 * when free units exist. Tapping that block sends an analytics event and opens the flats screen
 * for the complex whose name and id are held statically on the activity.
 */
package ru.zenrara.mobile.complex

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import ru.zenrara.mobile.domain.ComplexInfo
import ru.zenrara.mobile.flats.FlatsActivity
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils

internal class ComplexCardCommercialInfoObserver(private val activity: ComplexCardActivity) : Observer<ComplexInfo> {

    @SuppressLint("SetTextI18n")
    override fun onChanged(commercialInfo: ComplexInfo) {
        // The flag lives in the companion object and can be read elsewhere; a count of zero or
        // less yields false.
        ComplexCardActivity.isApartment = commercialInfo.apartmentCount > 0
        activity.binding.HomeRoom.text = if (ComplexCardActivity.isApartment) "Апартаменты" else "Квартиры"

        // The block is set to gone when flatsFree is zero or negative and visible otherwise.
        Utils.visibleOrGone(activity.binding.commercialRelativeLayout, commercialInfo.flatsFree > 0)
        activity.binding.commercialPriceTextView.text = activity.getPriceString(commercialInfo)
        // The click listener is set on every change, so each new value replaces the previous one.
        activity.binding.commercialRelativeLayout.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ComplexMenuFlatsOpened_33",
                "Карточка проекта - Открыт подбор квартир"
            )
            FlatsActivity.run { activity.startFlatsActivity(
                activity.image_home,
                ComplexCardActivity.complexName,
                "4",
                ComplexCardActivity.complexId,
                "",
                arrayListOf()
            ) }
        }
    }
}
