/*
 * Holds only a block's name, as a single immutable field.
 */
package ru.zenrara.mobile.retrofit.models

data class ReservedBlock(
        val name: String
)
