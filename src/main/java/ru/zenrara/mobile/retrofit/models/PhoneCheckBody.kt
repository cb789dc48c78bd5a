/*
 * Holds four optional strings: phone, code, service, key, all defaulting to null.
 */
package ru.zenrara.mobile.retrofit.models

class PhoneCheckBody (
    var phone: String? = null,
    var code: String? = null,
    var service: String? = null,
    var key: String? = null
    )
