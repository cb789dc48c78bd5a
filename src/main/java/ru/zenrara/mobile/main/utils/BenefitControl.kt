package ru.zenrara.mobile.main.utils

/**
 * Strapi switch for the benefits block: activeAndroid turns it on in this app.
 */
class BenefitControl(
    val activeAndroid: Boolean,
)
