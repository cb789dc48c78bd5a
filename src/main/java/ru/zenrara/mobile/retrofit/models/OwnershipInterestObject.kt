/*
 * Mutable pair of nullable share counts; no relation between them is enforced.
 */
package ru.zenrara.mobile.retrofit.models

class OwnershipInterestObject (
    var yourShare: Int?,
    var numberOfShares: Int?
)
