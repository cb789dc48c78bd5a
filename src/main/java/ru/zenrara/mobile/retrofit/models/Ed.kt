/*
 * Holds one record with mostly nullable string fields; its status checks compare statusId against
 * fixed code strings.
 */
package ru.zenrara.mobile.retrofit.models

class Ed(
    var id: String?,
    var guid: String?,
    var status: String?,
    var statusId: String?,
    var createdAt: String?,
    var validTo: String?,
    var certificationAuthority: String?,
    var isValid: String?,
    var signatureType: String?,
    var isActive: Boolean?,
    var isContinue: Boolean,
    var bookingId: String?,
    var isSettlement: Boolean?,
    var customer: EdCustomer?
) {
    /**
     * True only on an exact match with one code; a null statusId gives false.
     */
    fun checkStatusActive(): Boolean {
        return statusId.equals("686340005")
    }

    /**
     * True when statusId matches either of two codes.
     */
    fun checkStatusProblem(): Boolean {
        return statusId.equals("686340006")
                || statusId.equals("686340002")
    }

    /**
     * True only on an exact match with one code.
     */
    fun checkStatusError(): Boolean {
        return statusId.equals("686340013")
    }
}
