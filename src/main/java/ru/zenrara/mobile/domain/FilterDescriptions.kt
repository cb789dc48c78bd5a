/*
 * A filter description is either a title with a description, or a description alone.
 */
package ru.zenrara.mobile.domain

sealed class FilterDescriptions {
    data class TitleDescription(val title: String, val description:String) : FilterDescriptions()
    data class OnlyDescription(val description: String) : FilterDescriptions()
}
