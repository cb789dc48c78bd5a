package ru.zenrara.mobile.retrofit.models

/**
 * The bank behind a mortgage program offer.
 */
class BankData(
    val bankName: String
)
