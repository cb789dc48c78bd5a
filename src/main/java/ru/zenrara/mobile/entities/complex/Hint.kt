/*
 * Holds left and top values as strings, with no numeric parsing here.
 */
package ru.zenrara.mobile.entities.complex

data class Hint(val left: String, val top: String)
