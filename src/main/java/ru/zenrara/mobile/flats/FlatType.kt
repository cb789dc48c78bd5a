/*
 * Groups room counts, kept as strings, into flat categories: STUDIO holds "-1", and BIG covers "3"
 * through "12".
 */
package ru.zenrara.mobile.flats

enum class FlatType(val id: Int, val types: List<String>) {
    STUDIO(0, listOf("-1")),
    ONE(1, listOf("1")),
    TWO(2, listOf("2")),
    BIG(3, listOf("3", "4", "5", "6", "7", "8", "9", "10", "11", "12"));
}
