/*
 * Groups a sale scheme id with its FlatBooking and PikBenefits, all mutable.
 */
package ru.zenrara.mobile.retrofit.models.post

import ru.zenrara.mobile.retrofit.models.PikBenefits

class FlatData(
        var saleSchemeId: Int,
        var booking: FlatBooking,
        var benefits: PikBenefits
)
