/*
 * Carries one read-only flag on whether settlement documents are approved.
 */
package ru.zenrara.mobile.retrofit.models.post

class coordinationSettlement(
    val approveSettlementDocs: Boolean
)
