/*
 * Holds the list of title-and-text entries that saveFilter returns.
 */
package ru.zenrara.mobile.retrofit.models

data class AnalyticsFilterResponse(
    val filter: List<TitleTextFromWeb>,
)
