/*
 * Holds two required, read-only strings, agreement and key; the empty body adds nothing.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerSettlementOffer(
    val agreement:String,
    val key:String
) {
}
