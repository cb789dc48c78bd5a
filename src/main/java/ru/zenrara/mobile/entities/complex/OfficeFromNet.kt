/*
 * Holds an office id, a timezone string and an optional main phone.
 */
package ru.zenrara.mobile.entities.complex

data class OfficeFromNet(val id: Long, val timezone: String, val main_phone: String?)
