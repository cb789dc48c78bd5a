/*
 * Exposes phone, code and key as plain Java fields, all defaulting to null.
 */
package ru.zenrara.mobile.retrofit.models

class AuthPassword(
    @JvmField var phone: String? = null,
    @JvmField var only_code: String? = null,
    @JvmField var key: String? = null
)
