package ru.zenrara.mobile.main.utils

/**
 * Strapi benefit page; data is null when the page is empty.
 */
class BenefitInfo(
    val data: BenefitData?,
)
