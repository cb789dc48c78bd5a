/*
 * Holds a fixed, ordered list of four server stage names.
 */
package ru.zenrara.mobile.account.settlement.utils

object LocalNavigationAvailability {
    val serverStages = listOf(
        "startPage",
        "codeForOpenDoor",
        "checkup",
        "checkCounter"
    )
}
