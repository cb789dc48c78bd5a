/*
 * Holds paging figures: the current page, page count and item total.
 */
package ru.zenrara.mobile.retrofit.models

data class ReserveMetadata(
        val currentPage: Int,
        val totalPages: Int,
        val totalCount: Int
)
