/*
 * Mutable meter entry; every property is nullable and defaults to null.
 */
package ru.zenrara.mobile.retrofit.models

class Meter(
    var paths: ArrayList<String>? = null,
    var attachments: ArrayList<String>? = null,
    var hasPassport: Boolean? = null,
    var indication: String? = null,
    var meterId: Int? = null
)
