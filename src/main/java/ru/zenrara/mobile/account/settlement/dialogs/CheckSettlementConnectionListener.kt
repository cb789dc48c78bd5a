/*
 * Callback a parent fragment implements to learn the connection dialog closed.
 */
package ru.zenrara.mobile.account.settlement.dialogs

interface CheckSettlementConnectionListener {
    fun onCheckConnectionClosed()
}
