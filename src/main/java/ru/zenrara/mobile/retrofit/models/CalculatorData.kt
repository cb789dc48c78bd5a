/*
 * Pairs a mutable list of programs with their ranges; the class is open to subclassing.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

open class CalculatorData(
    var programs: ArrayList<Program>,
    var ranges: Ranges
)
