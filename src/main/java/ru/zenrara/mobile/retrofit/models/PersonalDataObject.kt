/*
 * Mutable holder of contact details and yes/no flags; every field is nullable, so any may be
 * absent.
 */
package ru.zenrara.mobile.retrofit.models

class PersonalDataObject(
    var email: String?,
    var gender: Int?,
    var name: String?,
    var phone: String?,
    var rf: Boolean?,
    var snilsAndInn: Boolean?,
    var married: Boolean?,
    var marriageContract: Boolean?,
    var isCertificate: Boolean?,
    var marriagePartner: Int?
)
