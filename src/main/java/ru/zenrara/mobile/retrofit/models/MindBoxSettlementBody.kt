/*
 * Mutable pair of a Customer and a CustomerAction, both required and non-null.
 */
package ru.zenrara.mobile.retrofit.models

class MindBoxSettlementBody(
    var customer: Customer,
    var customerAction: CustomerAction
)
