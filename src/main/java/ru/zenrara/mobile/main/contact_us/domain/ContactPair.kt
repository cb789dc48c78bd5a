/*
 * Pairs display text with an optional value, such as a flat's description and guid.
 */
package ru.zenrara.mobile.main.contact_us.domain

class ContactPair(
    val text: String,
    val value: String? = null
)
