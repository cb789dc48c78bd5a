/*
 * Plain data model of filter choices: blocks, settlements, districts, bulks, attributes and
 * benefit stickers, plus price, floor and area ranges and a count.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.entities.benefits.Benefits

/**
 * Most nullable lists default to empty, but attributes and bulk default to null, so callers must
 * handle both null and empty.
 */
@Suppress("unused")
data class PikFilter(val blocks : List<FilterBlock>? = emptyList(),
                     val benefitStickers : List<Benefits>? = emptyList(),
                     val settlement: List<PikSettlement> = emptyList(),
                     val district: List<District>? = emptyList(),
                     val count: Int = 0,
                     val price: Price? = null,
                     val floor: MinMaxInt? = null,
                     val area: Area? = null,
                     val attributes: List<FlatAttributes>? = null,
                     val bulk: ArrayList<Bulk>?= null,
                     val benefits : ArrayList<BenefitSticker> = arrayListOf())
