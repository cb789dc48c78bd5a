/*
 * Models a mortgage form with its price, sum, status, notification and requests, and adds helpers
 * that turn its values into display text.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.main.utils.JavaUtils

open class Form (
    val blockId: Int?,
    var id: Int?,
    var price: Int?,
    var mortgageSum: Int?,
    var createdAt: String?,
    var mortgageType: String?,
    var type: String?,
    var status: FormStatus,
    var mobileNotification: MobileNotification?,
    var requests: ArrayList<RequestForm>
    ){

    /**
     * Formats price through JavaUtils.ParsingNumber and appends the ruble sign. mortgageText does
     * the same for mortgageSum.
     */
    fun priceText(): String {
        return JavaUtils.ParsingNumber(price) + " ₽"
    }

    fun mortgageText(): String {
        return JavaUtils.ParsingNumber(mortgageSum) + " ₽"
    }

    /**
     * Maps the mortgageType code to a Russian label. A null or unknown code falls back to the same
     * label as isStandart.
     */
    fun typeText(): String {
        when (mortgageType) {
            "isStandart" -> return "Стандартный"
            "isCarPlace" -> return "Ипотека на машино-место"
            "isTwoDoc" -> return "По двум документам"
            "isFamily" -> return "Семейная ипотека"
            "military" -> return "Военная ипотека"
            else -> return "Стандартный"
        }
    }
}
