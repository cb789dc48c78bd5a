package ru.zenrara.mobile.chat.markdown

import com.m2mobi.markymark.item.inline.MarkdownString

/**
 * ActiveAnswerString é um MarkdownString representa uma sugestão para ser escolhida pelo usuário.
 */
class ActiveAnswerString(content: String, canHasChildItems: Boolean) :
    MarkdownString(content, canHasChildItems)
