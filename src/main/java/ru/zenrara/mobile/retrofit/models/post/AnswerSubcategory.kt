package ru.zenrara.mobile.retrofit.models.post

import java.io.Serializable

/**
 * A remark type; Serializable because the list is kept in a SavedStateHandle.
 */
class AnswerSubcategory(val id: Long, val name: String) : Serializable
