/*
 * Optional drawDefects hook with an empty default body, so implementers may skip it.
 */
package ru.zenrara.mobile.account.settlement

interface InspectionDraw {
    fun drawDefects() {}
}
