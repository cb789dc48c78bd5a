/*
 * Models a signature with its status fields and maps them to Russian display text. Each
 * checkStatus method tests statusId against fixed ids, and some also test isActive. getStatusText
 * tries these checks in a set order, where the first match wins, and falls back to the server's
 * status string.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

class Signature(
    var id: Int,
    var certCenterId: Int,
    var appName: String?,
    var certCenter: String?,
    var created: String?,
    var signedAt: String?,
    var status: String,
    var statusId: String?,
    var signatureType: SignatureType,
    var edsGuid: String,
    var guid: String?,
    var isActive: Int,
    var processId: Int?,
    val documents: ArrayList<Document>?
) {
    /**
     * The signed id with isActive 0 is a deactivated signature, not a signed one.
     */
    fun checkStatusSigned(): Boolean {
        return statusId == "686340001" && isActive != 0
    }

    fun checkStatusInProcess(): Boolean {
        return statusId == "686340009"
    }

    fun checkStatusOnVerification(): Boolean {
        // На подтверждении
        return statusId == "686340006"
    }

    fun checkStatusGettingResult(): Boolean {
        // Получение результата
        return statusId == "686340007"
    }

    fun checkStatusError(): Boolean {
        // Ошибка подписания
        return statusId == "686340002" || statusId == "686340003" || statusId == "686340004"
    }

    fun checkStatusWaitSign(): Boolean {
        return statusId == "686340005"
    }

    /**
     * Here && binds tighter than ||, so this reads as (signed id and inactive) or the separate
     * deactivated id; isActive matters only for the first case.
     */
    fun checkStatusDeactivated(): Boolean {
        // Деактивирован
        return statusId == "686340001" && isActive == 0 || statusId == "686340008"
    }
    /**
     * Returns the first matching label. A null statusId, or for example 686340005 (wait-sign),
     * matches none of these checks, so the raw status is returned.
     */
    fun getStatusText(): String {
        if (checkStatusInProcess()) return "В процессе подписания"
        // Runs before the deactivated check; the signed id with isActive 0 falls through to it.
        if (checkStatusSigned()) return "Документы подписаны"
        if (checkStatusError()) return "Ошибка подписания"
        if (checkStatusDeactivated()) return "Деактивирован"
        if (checkStatusOnVerification()) return "На подтверждении"
        if (checkStatusGettingResult()) return "Получение результата"
        return status
    }

}
