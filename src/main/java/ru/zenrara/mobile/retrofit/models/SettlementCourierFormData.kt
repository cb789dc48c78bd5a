/*
 * Courier form data: a nullable participant list plus a nullable one-address flag.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementCourierFormData(
    var participants: ArrayList<SettlementParticipants>? = null,
    var deliveryOneAddress: Boolean? = null
) {
}
