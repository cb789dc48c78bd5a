/*
 * A mutable request body with an optional token, feedback text and chat id.
 */
package ru.zenrara.mobile.retrofit.models

class FeedbackBody(
    var token: String? = null,
    var text: String? = null,
    var chat_id_field: String? = null
)
