/*
 * A non-null project id, token, settlement id and new flag, sent together.
 */
package ru.zenrara.mobile.retrofit.models

class SocketCreateEds(
    var projectId: Int,
    var token: String,
    var settlementId: String,
    var new: Boolean
)
