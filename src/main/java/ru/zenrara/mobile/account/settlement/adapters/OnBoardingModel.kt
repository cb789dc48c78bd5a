package ru.zenrara.mobile.account.settlement.adapters

/**
 * Holds one onboarding page: its drawable resource id, title and description text.
 */
data class OnBoardingModel(
    val image_id: Int,
    val title: String,
    val desc: String
)
