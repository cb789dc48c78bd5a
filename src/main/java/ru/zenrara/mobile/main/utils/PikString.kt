/*
 * Formats a count followed by the noun form that agrees with it: one, two-to-four, or
 * five-and-more. Absolute remainders let negative counts follow the same rule.
 */
package ru.zenrara.mobile.main.utils

// Returns the number followed by the word form that agrees with it (one / two-four / five and more)
fun Long.choosePluralMerge(caseOne: String, caseTwo: String, caseFive: String): String {
    var textWord = caseOne
    val stringBuilder = StringBuilder()
    stringBuilder.append(this).append(' ')

    // 21 keeps caseOne, while 11 passes this test. So do 23, which gets caseTwo, and 13 or 25,
    // which get caseFive because 13 ends in the teens and 25 ends in 5.
    if (Math.abs(this % 10) != 1L || Math.abs(this % 100) == 11L) {
        if (2 <= Math.abs(this % 10) && 4 >= Math.abs(this % 10)) {
            textWord = if (Math.abs(this % 100) < 10 || Math.abs(this % 100) >= 20)
                caseTwo
            else
                caseFive
        } else {
            textWord = caseFive
        }
    }

    return stringBuilder.append(textWord).toString()
}

fun Int.choosePluralMerge(caseOne: String, caseTwo: String, caseFive: String): String {
    var textWord = caseOne
    val stringBuilder = StringBuilder()
    stringBuilder.append(this).append(' ')

    if (Math.abs(this % 10) != 1 || Math.abs(this % 100) == 11) {
        if (2 <= Math.abs(this % 10) && 4 >= Math.abs(this % 10)) {
            textWord = if (Math.abs(this % 100) < 10 || Math.abs(this % 100) >= 20)
                caseTwo
            else
                caseFive
        } else {
            textWord = caseFive
        }
    }

    return stringBuilder.append(textWord).toString()
}
