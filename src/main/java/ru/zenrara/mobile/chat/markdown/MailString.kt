package ru.zenrara.mobile.chat.markdown

import com.m2mobi.markymark.item.inline.MarkdownString

/**
 * MailString é um MarkdownString representa um email.
 */
class MailString(content: String, canHasChildItems: Boolean) :
        MarkdownString(content, canHasChildItems)
