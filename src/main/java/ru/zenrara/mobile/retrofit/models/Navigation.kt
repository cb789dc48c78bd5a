/*
 * Immutable text-and-anchor pair; as a data class, equality compares both strings.
 */
package ru.zenrara.mobile.retrofit.models

data class Navigation(
    val text: String,
    val anchor: String,
)
