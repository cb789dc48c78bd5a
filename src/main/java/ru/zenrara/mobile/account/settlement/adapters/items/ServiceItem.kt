/*
 * Immutable value of five strings; only link may be null.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class ServiceItem(
    val title: String,
    val description: String,
    val imageUrl: String,
    val link: String?,
    val key: String
)
