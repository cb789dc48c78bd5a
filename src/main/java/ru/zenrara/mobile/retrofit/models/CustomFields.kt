/*
 * Carries three optional custom fields, all defaulting to null so any may be omitted.
 */
package ru.zenrara.mobile.retrofit.models

class CustomFields (
    var businessid: String? = null,
    var project: String? = null,
    var propertytype: Int? = null
)
