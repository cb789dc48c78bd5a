/*
 * One poll answer: optional guid, a nullable rating and an optional comment.
 */
package ru.zenrara.mobile.retrofit.models

class SurveyPoll(
    var guid: String? = null,
    var rating: Int?,
    var comment: String? = null,
)
