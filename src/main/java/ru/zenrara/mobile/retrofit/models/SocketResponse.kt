package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

/**
 * signatures is non-null, so an empty list stands for no signatures. A signing socket answer has
 * success with data on success, and error on failure.
 */
class SocketResponse(
    var message: String,
    var stage: String,
    var error: SocketError?,
    val signatures: ArrayList<Signature>,
    val success: Boolean,
    val data: SocketResponseData?
)

/**
 * What the socket did: action names the request, error is true when it failed.
 */
class SocketResponseData(
    val action: String?,
    val phone: String?,
    val error: Boolean?
)

class SocketError(
    val code: String?,
    val reason: String?
)
