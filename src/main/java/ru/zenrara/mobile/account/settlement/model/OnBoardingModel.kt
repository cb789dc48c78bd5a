/*
 * Holds three Android resource ids: a drawable image plus title and description strings.
 */
package ru.zenrara.mobile.account.settlement.model

data class OnBoardingModel(
    val mainImageDrawableId: Int,
    val titleStringId: Int,
    val descriptionStringId: Int,
)
