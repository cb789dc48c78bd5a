/*
 * Holds a callback request: contact fields, a now-or-later flag, date, optional start and end,
 * time zone; params defaults to Source("mobile").
 */
package ru.zenrara.mobile.retrofit.models

data class CallbackParameters(
    val phone: String,
    val name: String,
    val email: String,
    val isCallbackNow: Boolean,
    val date: String,
    val start: String?,
    val end: String?,
    val tz: String,
    private val params: Source = Source("mobile")
)
