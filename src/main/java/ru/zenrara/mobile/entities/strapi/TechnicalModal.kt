/*
 * A plain holder of modal texts, where active is mutable and defaults to false.
 */
package ru.zenrara.mobile.entities.strapi

data class TechnicalModal(
    var active: Boolean? = false,
    val title: String?,
    val description: String?,
    val content: String?,
    val buttonText: String?,
)
