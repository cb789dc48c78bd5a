package ru.zenrara.mobile.retrofit.models.post

/**
 * A plain answer carrying only a message.
 */
class MessageAnswer(val message: String?)
