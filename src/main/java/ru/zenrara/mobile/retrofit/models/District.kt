/*
 * Pairs a district's numeric id with its name and a type string.
 */
package ru.zenrara.mobile.retrofit.models

data class District(val id: Long, val name: String, val type: String)
