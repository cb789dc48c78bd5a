/*
 * Groups settlement options with benefit stickers; both lists start empty by default.
 */
package ru.zenrara.mobile.retrofit.models

data class PikSettlements(
        val settlement: ArrayList<PikSettlement> = ArrayList(),
        val benefits: ArrayList<BenefitSticker> = ArrayList())
