package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

/**
 * signatures is non-null, so an empty list stands for no signatures.
 */
class SocketResponse(
    var message: String,
    var stage: String,
    var error: String,
    val signatures: ArrayList<Signature>
)
