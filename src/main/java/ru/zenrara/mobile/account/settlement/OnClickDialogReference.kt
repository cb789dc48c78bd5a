/*
 * A mutable property reference bound to one SignDocumentActivity's dialog property: get() returns
 * the activity's current dialog, and set() assigns a new one.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OnClickDialogReference(activity: SignDocumentActivity) :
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
     * The value is cast to a non-null Dialog, so passing null or another type throws.
     */
    override fun set(value: Any?) {
        (receiver as SignDocumentActivity).dialog = value as Dialog
    }
}
