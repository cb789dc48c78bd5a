/*
 * Wraps one ContentDataImage value and has no other fields.
 */
package ru.zenrara.mobile.retrofit.models

data class ExcursionContent(
    val image: ContentDataImage
)
