/*
 * A socket answer with a message, stage, error text and a non-null eds list.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

class SocketResponseEds(
    var message: String,
    var stage: String,
    var error: String,
    val eds: ArrayList<Ed>
)
