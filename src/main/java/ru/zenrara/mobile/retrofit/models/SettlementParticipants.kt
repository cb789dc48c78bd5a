/*
 * Participant entry whose isCertificate defaults to false while the other three fields default to
 * null.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementParticipants(
    var id: Int? = null,
    var address: String? = null,
    var intervalId: Int? = null,
    var isCertificate: Boolean = false
)
