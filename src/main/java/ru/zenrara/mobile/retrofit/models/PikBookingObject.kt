/*
 * Read-only booking identity: id, guid, acquiring flag, and an optional expiry held as a string.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingObject (
		@JvmField val id: Int,
		@JvmField val guid: String,
		@JvmField val acquiring: Boolean,
		@JvmField val expiresAt: String? = null
)
