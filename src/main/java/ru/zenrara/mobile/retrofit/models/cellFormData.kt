/*
 * Holds one mutable, nullable action string that is null when omitted.
 */
package ru.zenrara.mobile.retrofit.models

class cellFormData(
    var action: String? = null
)
