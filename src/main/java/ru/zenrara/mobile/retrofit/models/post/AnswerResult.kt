package ru.zenrara.mobile.retrofit.models.post

/**
 * Answer to a settlement update; callers act on its arrival, not on its content.
 */
class AnswerResult(val message: String?)
