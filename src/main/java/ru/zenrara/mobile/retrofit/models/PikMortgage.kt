/*
 * Mutable mortgage record holding two boolean flags plus bank, sum and request id as strings.
 */
package ru.zenrara.mobile.retrofit.models

class PikMortgage(
        var isAnotherMortgage: Boolean,
        var isPikMortgage: Boolean,
        var bank: String,
        var mortgageSum: String,
        var mortgageRequestId: String
)
