/*
 * Holds mutable flags for signature availability alongside lists of signature items.
 */
package ru.zenrara.mobile.retrofit.models

class PikSignature(
    var isEDSavailable: Boolean,
    var canCreateNewEds: Boolean,
    val eds: ArrayList<Ed>,
    val signatures: ArrayList<Signature>
)
