/*
 * Read-only record of an id, a guid and an acquiring flag.
 */
package ru.zenrara.mobile.retrofit.models.post

class opportunitySettlement(
    val id: Int,
    val guid: String,
    val acquiring: Boolean
)
