/*
 * Bundles three string lists, a last location and an integer personalLogin into one value.
 */
package ru.zenrara.mobile.home.domain

data class SliderData(
    val otherAddressList: List<String>,
    val otherTextList: List<String>,
    val otherLinkList: List<String>,
    val lastLocation: String,
    val personalLogin: Int
)
