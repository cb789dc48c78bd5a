/*
 * Holds a list of name strings as a plain immutable data value.
 */
package ru.zenrara.mobile.entities.complex

data class Elevator(
    val names: List<String>
)
