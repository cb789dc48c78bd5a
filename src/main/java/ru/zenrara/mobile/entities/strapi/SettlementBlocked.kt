/*
 * A plain holder of a nullable active flag, an expiry string and message texts.
 */
package ru.zenrara.mobile.entities.strapi

data class SettlementBlocked(
    val active: Boolean?,
    val title: String?,
    val description: String?,
    val activeUntil: String?,
    val buttonText: String?,
)
