/*
 * A plain holder for two nullable strings, retina and main.
 */
package ru.zenrara.mobile.domain

data class BigFrom(
        val retina: String?,
        val main: String?
)
