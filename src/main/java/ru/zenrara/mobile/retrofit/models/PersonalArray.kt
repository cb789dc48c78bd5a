/*
 * Groups attachments, personal data and ownership interest objects; any may be null.
 */
package ru.zenrara.mobile.retrofit.models

class PersonalArray(
    var attachments: AttachmentsObject?,
    var personalData: PersonalDataObject?,
    var ownershipInterest: OwnershipInterestObject?
)
