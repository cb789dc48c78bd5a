package ru.zenrara.mobile.retrofit.models

/**
 * A FAQ theme; in the FAQ list it comes before the Question entries that belong to it.
 */
class Category(
    val id: Long,
    val name: String
)
