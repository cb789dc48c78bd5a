package ru.zenrara.mobile.retrofit.models.post

/**
 * Answer to a settlement payment step; callers act on its arrival, not on its content.
 */
class AnswerSelectFormPay(val message: String?)
