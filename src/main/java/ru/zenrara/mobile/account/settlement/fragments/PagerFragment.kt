/*
 * Contract for a paged fragment exposing its page number and backward navigation.
 */
package ru.zenrara.mobile.account.settlement.fragments

interface PagerFragment {
    val pageNumber: Int

    fun gotoPreviousPage()
}
