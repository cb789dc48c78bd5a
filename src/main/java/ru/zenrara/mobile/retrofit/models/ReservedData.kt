/*
 * Groups one reservation's flat, booking, layout, block, bulk and section; none of these parts may
 * be null.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedData(
        val flat: ReservedFlat,
        val booking: ReservedBooking,
        val layout: ReservedLayout,
        val block: ReservedBlock,
        val bulk: ReservedBulk,
        val section: ReservedSection
)
