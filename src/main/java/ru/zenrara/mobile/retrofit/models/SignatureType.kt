/*
 * Two non-null flags marking app and SMS signing; nothing stops both being true.
 */
package ru.zenrara.mobile.retrofit.models

class SignatureType(
    var isApp: Boolean,
    var isSms: Boolean
)
