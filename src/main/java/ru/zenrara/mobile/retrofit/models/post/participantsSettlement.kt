/*
 * Participant record: the properties are read-only, but packages is a mutable java.util.ArrayList
 * whose contents can still change.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.util.ArrayList

import ru.zenrara.mobile.retrofit.models.Ed
import ru.zenrara.mobile.retrofit.models.Signature

class participantsSettlement(
    val id: Int,
    val isCertificate: Boolean,
    val isMainSettlementCustomer: Boolean,
    val personalData: personalDataSettlement,
    val isSignDocument: Boolean,
    val packages: ArrayList<Signature>,
    val eds: Ed
)
