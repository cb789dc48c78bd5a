/*
 * Wraps the mobile media address of a story; URL returns the same string.
 */
package ru.zenrara.mobile.home.stories

class PikMobileLink(val mobile: String) {

    val URL: String
        get() = mobile
}
