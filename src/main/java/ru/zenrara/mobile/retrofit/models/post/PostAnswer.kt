/*
 * Response body with message, error, an optional token and its expiry value.
 */
package ru.zenrara.mobile.retrofit.models.post

class PostAnswer(val message: String, val error: String, val token: String?, val expires_in: Long)
