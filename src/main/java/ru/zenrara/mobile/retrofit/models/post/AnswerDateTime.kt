/*
 * Wraps DatesList entries in a read-only dates reference whose list contents stay mutable.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerDateTime(
    val dates: ArrayList<DatesList>
)
