/*
 * Prepares complexes for display by returning copies with formatted text fields filled in, keeping
 * the input order. For each complex it builds a price in millions, plain text from the HTML intro,
 * travel times in hours and minutes, a metro prefix, an address line and an image choice.
 */
package ru.zenrara.mobile.retrofit

import android.text.Html

import io.reactivex.functions.Function

import java.text.DecimalFormat

import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.main.utils.Utils.timeInHoursAndMinutes

object FilteredGkListMapper : Function<List<Complex>, ArrayList<Complex>> {

    override fun apply(gkList: List<Complex>): ArrayList<Complex> {
        val returnList = mutableListOf<Complex>()

        gkList.forEach { complex ->

            val decimalFormat = DecimalFormat("#.#")

            // The price is divided by one million and shown with at most one decimal digit, so
            // 7400000 gives 7.4 and 8000000 gives 8, with the default locale's separator; a null
            // price gives an empty string.
            val priceMillion = complex.priceMin?.let { decimalFormat.format(it.toFloat().div(1000000)) } ?: ""

            val intro = Html.fromHtml(complex.titleIntroSlider)

            // Missing walking and transport times count as 0 minutes before they are formatted.
            val timeOnFootMinutes = complex.timeOnFoot ?: 0

            val timeHoursAndMinutesTransport =
                (complex.timeOnTransport ?: 0).timeInHoursAndMinutes()
            val timeHoursAndMinutesInFoot = timeOnFootMinutes.timeInHoursAndMinutes()

            // A bullet separator is appended only to a non-empty metro name, so the result can be
            // put directly in front of the address.
            val metroWithSpere =
                complex.metro?.let { if(it.isNotEmpty()) "$it \u2022 " else "" } ?: ""

            var textLocationWithComma: String
            val locationParent = complex.locations?.parent
            val locationChild = complex.locations?.child
            // A parent named "root" is treated as no parent, so only the child location follows
            // the metro prefix; otherwise the address reads "parent, child".
            if (locationParent != null && locationParent.name != "root") {
                textLocationWithComma = "$metroWithSpere${locationParent.name}, ${locationChild?.name}"
            } else {
                textLocationWithComma = "$metroWithSpere${locationChild?.name}"
            }

            // The retina image is preferred, falling back to mainMobile when it is null.
            val image = complex.image?.retina ?: complex.image?.mainMobile

            returnList.add(
                complex.copy(
                    timeOnFootInHoursAndMinutes = timeHoursAndMinutesInFoot,
                    timeOnTransportInHoursAndMinutes = timeHoursAndMinutesTransport,
                    titleIntroSlider = intro.toString(),
                    priceForShow = priceMillion,
                    metroForShow = metroWithSpere,
                    addressObjectForShow = textLocationWithComma,
                    imageForShow = image
                )
            )
        }

        // Copied into an ArrayList to match the declared return type.
        return ArrayList(returnList)
    }
}
