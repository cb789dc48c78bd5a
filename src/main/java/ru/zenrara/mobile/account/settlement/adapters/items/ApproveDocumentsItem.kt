/*
 * Row data for one document: its id, remark count and remark state, plus a nullable name,
 * description and url.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import ru.zenrara.mobile.account.settlement.model.DocumentRemarksState
import ru.zenrara.mobile.main.adapters.items.SimpleItem

data class ApproveDocumentsItem(
    val documentId: Long,
    val documentName: String?,
    val description: String?,
    val remarksCount: Int,
    val state: DocumentRemarksState,
    val url: String?
) : SimpleItem
