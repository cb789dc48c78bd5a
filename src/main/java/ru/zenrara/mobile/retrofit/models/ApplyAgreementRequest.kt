package ru.zenrara.mobile.retrofit.models

/**
 * Accepts an agreement by the key that came with it.
 */
class ApplyAgreementRequest(val key: String)
