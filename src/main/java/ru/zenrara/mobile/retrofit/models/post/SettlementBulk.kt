package ru.zenrara.mobile.retrofit.models.post

/**
 * The building of a settled flat.
 */
class SettlementBulk(val name: String?, val address: String?, val id: String?)
