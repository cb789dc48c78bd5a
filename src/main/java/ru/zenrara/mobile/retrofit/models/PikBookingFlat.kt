/*
 * Describes a flat by id, price and escrow flag; only typeId is read-only and optional.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingFlat (
        @JvmField var id: Int,
        @JvmField var price: Int,
        @JvmField var escrow: Boolean,
		@JvmField val typeId: Int? = null
)
