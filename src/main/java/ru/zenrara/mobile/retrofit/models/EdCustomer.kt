package ru.zenrara.mobile.retrofit.models

/**
 * The customer an e-signature was issued to.
 */
class EdCustomer(
    val guid: String?
)
