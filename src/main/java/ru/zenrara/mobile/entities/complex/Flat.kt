/*
 * Pairs a rooms string with a minimum price, both kept as text.
 */
package ru.zenrara.mobile.entities.complex

data class Flat(val rooms: String, val min_price: String)
