/*
 * Stores the latest booking's expiry and reserved object type in a private SharedPreferences file
 * and reads them back as LastBookingInfo, with both keys saved together in one asynchronous
 * apply().
 */
package ru.zenrara.mobile.booking.utils

import android.content.Context

class BookingSettings {
    companion object {
        private const val BOOKING_SHARED_PREFERENCES_NAME: String = "BOOKING_SHARED_PREFERENCES_NAME"
    }

    fun saveLastBooking(context: Context, expiresAt: Long?, typeObjectReserved: String?) {
        val sharedPreferences = context.getSharedPreferences(BOOKING_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        with (sharedPreferences.edit()) {
            // A null expiry is stored as -1, and reading maps -1 back to null, so a real value of
            // -1 also reads back as null.
            putLong("expiresAt", expiresAt ?: -1L)
            putString("typeObjectReserved", typeObjectReserved)
            apply()
        }
    }

    fun getLastBookingInfo(context: Context): LastBookingInfo {
        val sharedPreferences = context.getSharedPreferences(BOOKING_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        val expiresAt = sharedPreferences.getLong("expiresAt", -1L)
        val typeObjectReserved = sharedPreferences.getString("typeObjectReserved", null)
        return LastBookingInfo(expiresAt.takeIf { it != -1L }, typeObjectReserved)
    }

    data class LastBookingInfo(val expiresAt: Long?, val typeObjectReserved: String?)
}
