package ru.zenrara.mobile.retrofit.models

/**
 * One `data-hover` span of a step's text: tag names the hover to open, text is the linked words.
 */
class HoverValue(
    val tag: String,
    val text: String
)
