package ru.zenrara.mobile.retrofit.models.post

/**
 * Answer to booking an offline settlement date; callers act on its arrival.
 */
class AnswerSuccessSendDateTime(val message: String?)
