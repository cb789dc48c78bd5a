/*
 * Immutable name and slug pair, compared by value as a data class.
 */
package ru.zenrara.mobile.retrofit.models

data class ShowroomBlock(val name: String, val slug: String)
