/*
 * Forces a list to an exact length by padding it with defaultValue or dropping trailing items.
 */
package ru.zenrara.mobile.main.utils.extensions

import java.util.ArrayList

fun <T> ArrayList<T>.ensureSize(defaultValue: T, size: Int): ArrayList<T> {
    if (this.size == size) {
        return this
    } else if (this.size > size) {
        // Trimming copies the prefix, so the receiver itself stays unchanged.
        return ArrayList(this.subList(0, size))
    } else {
        val list = ArrayList<T>(size - this.size)
        repeat(size - this.size) {
            list.add(defaultValue)
        }
        this.addAll(list)

        return this
    }
}
