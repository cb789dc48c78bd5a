/*
 * Checks that a comparable value lies in an inclusive range, for example 5 with bounds 1 and 5
 * gives true.
 */
package ru.zenrara.mobile.main.filter.viewmodels

import androidx.lifecycle.ViewModel

class FilterViewModel : ViewModel() {

    fun <T : Comparable<T>> isCorrectValue(number: T, minimumNumber: T, maximumNumber: T): Boolean {
        return number >= minimumNumber && number <= maximumNumber
    }
}
