/*
 * Converts a FlatFilter into the FilterToWeb request model by copying its fields and building a
 * search URL from the block ids.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.retrofit.models.post.FilterToWeb

/**
 * Range bounds are narrowed with toLong and toInt. ready becomes 1 when it is true and null
 * otherwise, so a false flag is left null.
 */
fun FlatFilter.toFilterToWeb(): FilterToWeb {
    return FilterToWeb(
        url = "https://www.homes.example/business/search?blocks=$blockIds",
        type = typeId,
        location = location,
        currentBenefit = currentBenefit,
        blocks = blockIds,
        priceFrom = price.from.toLong(),
        priceTo = price.to.toLong(),
        areaFrom = area.from.toInt(),
        areaTo = area.to.toInt(),
        settlement = selectedSettlement.key,
        ready = if (ready) 1 else null,
    )
}
