/*
 * Mutable flat id, date and time, null until set, exposed as plain Java fields.
 */
package ru.zenrara.mobile.retrofit.models

class ReservedDateTime(
        @JvmField var flatId: String? = null,
        @JvmField var date: String? = null,
        @JvmField var time: String? = null
)
