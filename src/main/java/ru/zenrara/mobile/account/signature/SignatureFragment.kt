/*
 * Callbacks for a signature page, and both of them do nothing by default.
 */
package ru.zenrara.mobile.account.signature

import ru.zenrara.mobile.retrofit.models.PikSignature

interface SignatureFragment {
    fun load(pikSignature: PikSignature) {}

    fun startLoading() {}
}
