/*
 * Immutable SEO record; only image may be null, while name and description are required.
 */
package ru.zenrara.mobile.retrofit.models

data class Seo(
    val name: String,
    val description: String,
    val image: String?
)
