/*
 * A mutable property reference bound to a SignDocumentActivity's dialog: get() reads the
 * activity's dialog and set() replaces it.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ShowResultDialogReference(activity: SignDocumentActivity) :
    MutablePropertyReference0Impl(
        activity,
        SignDocumentActivity::class.java,
        "dialog",
        "getDialog()Landroid/app/Dialog;",
        0
    ) {

    override fun get(): Any? {
        return (receiver as SignDocumentActivity).dialog
    }

    /**
     * Assigning null or a non-Dialog value throws at the cast.
     */
    override fun set(value: Any?) {
        (receiver as SignDocumentActivity).dialog = value as Dialog
    }
}
