/*
 * Pairs an integer id with nullable text and has no behaviour of its own.
 */
package ru.zenrara.mobile.entities.complex

data class Progress(
    val id: Int,
    val text: String?
)
