/*
 * Describes a credit program: term end, rate, monthly payment, bank, name and formatted
 * description.
 */
package ru.zenrara.mobile.retrofit.models

class ProgramData(
    var creditTimeEnd: Int,
    var interestRateFrom: Float,
    var monthPayment: Float,
    var bank: BankData,
    var name: String,
    var descriptionFormatted: ArrayList<DescriptionFormatted>
)
