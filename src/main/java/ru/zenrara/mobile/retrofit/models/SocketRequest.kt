package ru.zenrara.mobile.retrofit.models

/**
 * A message to the signing socket: the method to run and its arguments, sent as Gson JSON.
 */
class SocketRequest(
    val method: String,
    val args: Any
)
