/*
 * Sort options, each pairing a field name with ascending order; DEFAULT leaves both field and
 * order null.
 */
package ru.zenrara.mobile.flats

enum class OrderDialogType(val id: Int, val type: String?, val order: String?) {
    DEFAULT(0, null, null),
    PRICE(1, "price", "asc"),
    FLOOR(2, "floor", "asc"),
    AREA(3, "area", "asc"),
    ROOMS(4, "rooms", "asc");
}
