/*
 * Groups survey poll answers with optional service and object ids.
 */
package ru.zenrara.mobile.retrofit.models

class SurveyFormData(
    var polls: ArrayList<SurveyPoll>? = null,
    var serviceId: Int?,
    var objectId: Int?
)
