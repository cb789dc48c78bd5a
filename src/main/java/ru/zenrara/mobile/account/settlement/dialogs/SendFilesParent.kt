/*
 * Callback a parent fragment implements to learn that files were sent.
 */
package ru.zenrara.mobile.account.settlement.dialogs

interface SendFilesParent {
    fun filesSent()
}
