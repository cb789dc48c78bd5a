/*
 * Holds a filter's id, parameters, url, name, notification flag and email.
 */
package ru.zenrara.mobile.retrofit.models

data class FilterFromWeb(
    val id: Long,
    val params: FilterParams,
    val url: String,
    val name: String,
    val notifications: Boolean,
    val email: String)
