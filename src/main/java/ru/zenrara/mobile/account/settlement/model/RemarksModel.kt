/*
 * Links a document id to its remarks state; remarkData defaults to null when omitted.
 */
package ru.zenrara.mobile.account.settlement.model

data class RemarksModel(
    val docId: Long,
    val state: DocumentRemarksState,
    val remarkData: List<Map<Int, AttachmentSelectedValue>>? = null
)
