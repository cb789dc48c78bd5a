package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.retrofit.models.post.FilterToWeb

/**
 * Prices go through toLong and areas through toInt, truncating any fractional bound; isReady is 1
 * or null, never 0.
 */
fun FlatFilter.toFilterToWeb(): FilterToWeb {
    return FilterToWeb(
        url = "https://www.homes.example/business/search?blocks=$blockIds",
        typeIds = typeId,
        unitLocationTypes = location,
        benefitIds = currentBenefit,
        blockIds = blockIds,
        priceMin = price.from.toLong(),
        priceMax = price.to.toLong(),
        areaMin = area.from.toInt(),
        areaMax = area.to.toInt(),
        regionsIds = selectedSettlement.key,
        isReady = if (ready) 1 else null,
    )
}
