package ru.zenrara.mobile.account.reserved.domain

/**
 * One page of the customer's bookings as the screens use it: the items in order and the page
 * totals from the answer's metadata.
 */
class ReservedResponse {
    val items: MutableList<ReservedItem> = mutableListOf()
    var totalPages: Int = 0
    var totalCount: Int = 0
}
