package ru.zenrara.mobile.retrofit.models

/**
 * Groups four mutable Range values: realty cost, period, initial payment and age.
 */
class Ranges(
        var realtyCost: Range,
        var period: Range,
        var initialPayment: Range,
        var age: Range)
