/*
 * Groups photo lists by document kind. The first six lists are required and the last three may be
 * null, and the residence and translation lists reuse PassportPhoto.
 */
package ru.zenrara.mobile.retrofit.models

class AttachmentsObject(
    var inn: ArrayList<InnPhoto>,
    var marriageDocument: ArrayList<MarriagePhoto>,
    var passport: ArrayList<PassportPhoto>,
    var snils: ArrayList<SnilsPhoto>,
    var residenceConfirmation: ArrayList<PassportPhoto>,
    var passportTranslate: ArrayList<PassportPhoto>,
    var creditApplication: ArrayList<CreditApplicationPhoto>?,
    var receiptCashOrder: ArrayList<ReceiptCashOrderPhoto>?,
    var escrowAccountConfirmation: ArrayList<EscrowPhoto>?
)
