/*
 * Mutable booking record holding cost, status and period, all non-null.
 */
package ru.zenrara.mobile.retrofit.models.post

class FlatBooking(
        var cost: Int,
        var status: String,
        var period: Int)
