/*
 * Converts a network complex record into the domain model, copying most fields directly and
 * rebuilding images, similar complexes and the live flag.
 */
package ru.zenrara.mobile.domain

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.zenrara.mobile.entities.complex.ComplexInfoFromNet

/**
 * Every similar complex is mapped, then only the first two are kept. A minimum price of 4200000
 * becomes "4.2" in the default locale, and the settlement seconds become a year in the default
 * time zone.
 */
fun ComplexInfoFromNet.toComplexInfo(): ComplexInfo {
	// The office is built positionally from id, timezone and main phone. The big image part is
	// always built too, and isLive needs surveillance to be present, not closed and with a
	// non-null list.
	return ComplexInfo(
		id = id,
		name = name,
		address = address,
		office = office?.let { o -> Office(o.id, o.timezone, o.main_phone) },
		developerUrl = developerUrl,
		latitude = latitude,
		longitude = longitude,
		district = district,
		// the image is always built, its parts stay null when the source has none
		img = ComplexImage(
			image100 = img?.image100,
			retina = img?.retina,
			main = img?.main,
			mainMobile = img?.mainMobile,
			big = img?.big.let { big ->
				BigFrom(
					retina = big?.retina,
					main = big?.main
				)
			}
		),
		isPremium = isPremium,
		roundedMinPrice = roundedMinPrice,
		roundedMaxPrice = roundedMaxPrice,
		minPrice = minPrice,
		description = description,
		descriptionShort = descriptionShort,
		similar = this.similar.map { it ->
			SimilarComplex(
				it.id,
				it.name,
				it.url,
				ComplexImage(
					image100 = it.img?.image100,
					retina = it.img?.retina,
					main = it.img?.main,
					mainMobile = it.img?.mainMobile,
					big = it.img?.big.let { big ->
						BigFrom(
							retina = big?.retina,
							main = big?.main
						)
					}
				),
				// price in millions
				it.min_price?.let { minPrice ->
					DecimalFormat("#.#").format(
						minPrice.toFloat() / 1000000
					)
				},
				// settlement date comes in seconds, only the year is shown
				it.near_settlement_date?.let { date ->
					SimpleDateFormat("yyyy", Locale.getDefault()).format(Date(date.toLong() * 1000))
				}
			)
		}.take(2),
		flatsFree = flatsFree,
		apartmentCount = apartment_count,
		commerceCount = commerce_count,
		carplaceCount = carplace_count,
		storehouseCount = storehouse_count,
		isLive = surveillance != null && !surveillance.closed && surveillance.list != null,
		guid = guid,
		pdfComplex = pdfComplex
	)
}
