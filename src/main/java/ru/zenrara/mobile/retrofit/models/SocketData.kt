/*
 * Stage, guid, token and package id are required; only code may be null.
 */
package ru.zenrara.mobile.retrofit.models

class SocketData(
    var stage: String,
    var guid: String,
    var token: String,
    var packageId: Int,
    var code: String?,
)
