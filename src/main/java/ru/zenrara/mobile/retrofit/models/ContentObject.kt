/*
 * Groups a name, its Seo data and a list of Content entries; none are nullable.
 */
package ru.zenrara.mobile.retrofit.models

data class ContentObject(
    val name: String,
    val seo: Seo,
    val content: List<Content>
)
