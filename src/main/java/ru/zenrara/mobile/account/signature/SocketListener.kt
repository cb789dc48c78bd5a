/*
 * Receives parsed socket events, and the default handler ignores them.
 */
package ru.zenrara.mobile.account.signature

import ru.zenrara.mobile.retrofit.models.SocketResponse

interface SocketListener {
    fun onSocket(event: SocketResponse) {

    }
}
