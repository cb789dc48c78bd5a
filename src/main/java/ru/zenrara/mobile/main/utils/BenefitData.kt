package ru.zenrara.mobile.main.utils

/**
 * The benefit page's header, its HTML description and its blocks in display order.
 */
class BenefitData(
    val header: String?,
    val description: String?,
    val items: List<BenefitInfoItem?>,
)
