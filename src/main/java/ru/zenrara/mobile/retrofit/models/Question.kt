package ru.zenrara.mobile.retrofit.models

/**
 * A titled, tagged question whose mutable expanded flag can change after construction.
 */
class Question(
        val id: Long,
        val title: String,
        val text: String,
        val tags: ArrayList<String>,
        var expanded: Boolean)
