package ru.zenrara.mobile.retrofit.models

/**
 * One message of the support chat. author is "client" or "operator"; date is "yyyy-MM-dd HH:mm:ss".
 */
class ChatMessage(
    val id: Long,
    val text: String?,
    val author: String?,
    val date: String?
)

class ChatMessageBody(val text: String)
