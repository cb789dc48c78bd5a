/*
 * Holds a request's status, rates, dates, mortgage details, approved sum, first-payment figures
 * and bank, all nullable.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.main.utils.JavaUtils

class RequestForm(
    var id: Int?,
    var status: String?,
    var interestRateFrom: Double?,
    var interestRate: Double?,
    var createdAt: String?,
    var expireDate: String?,
    var mortgageType: String?,
    var mortgageTypeText: String?,
    var crmApprovedSum: String?,
    var minFirstpaymentSum: Int?,
    var crmMinFirstPayment: Int?,
    var minFirstpayment: Double?,
    var bank: Bank?
) {

    /**
     * Passes crmApprovedSum through JavaUtils.ParsingNumber and appends a space and the ruble sign
     * to the result.
     */
    fun priceText(): String {
        return JavaUtils.ParsingNumber(crmApprovedSum) + " \u20bd"
    }

}
