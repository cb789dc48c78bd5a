package ru.zenrara.mobile.main.utils

/**
 * Strapi benefit page; data is null when the page is empty. activeApp switches the promo row of the
 * flats list on, and name is that row's text.
 */
class BenefitInfo(
    val data: BenefitData?,
    val activeApp: Boolean?,
    val name: String?,
)
