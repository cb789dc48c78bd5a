/*
 * Pairs an attribute id with its display name.
 */
package ru.zenrara.mobile.retrofit.models

data class FlatAttributes(
    val id: String,
    val name: String)
