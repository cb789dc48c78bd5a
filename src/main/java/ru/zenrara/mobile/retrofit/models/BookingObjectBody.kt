/*
 * Collects the fields of a booking request as mutable, nullable properties, and @JvmField lets
 * Java code read and write them directly. Most default to null, but resident defaults to false,
 * while mobile and isFinal default to 0.
 */
package ru.zenrara.mobile.retrofit.models

class BookingObjectBody(
    @JvmField var phone: String? = null,
    @JvmField var key: String? = null,
    @JvmField var fio: String? = null,
    @JvmField var email: String? = null,
    @JvmField var passport: String? = null,
    @JvmField var resident: Boolean? = false,
    @JvmField var birthday: String? = null,
    @JvmField var object_guid: String? = null,
    @JvmField var benefitGuid: String? = null,
    @JvmField var firstPayment: Int? = null,
    @JvmField var loanTerm: Int? = null,
    @JvmField var mobile: Int? = 0,
    @JvmField var payment_method_id: String? = null,
    @JvmField var owner_type_id: String? = null,
    @JvmField var isFinal: Int? = 0,
    @JvmField var tz : String? = null
)
