/*
 * Holds a minimum monthly fee together with the grouped benefit lists.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

class PikBenefitCalc(
    val minMonthFee: Int,
    val benefits: PikBenefits
) : Serializable {
}
