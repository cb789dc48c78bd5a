/*
 * Immutable layout record: a required name plus three nullable plan and preview strings.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedLayout(
    val name: String,
    val plan: String?,
    val planSvg: String?,
    val preview: String?
)
