/*
 * Builds a two-slot remark form for one document, where slots 0 and 1 map to
 * AttachmentSelectedValue entries in values. selectRemarkType picks a type for a slot and
 * onSaveComment fills it in. The init block seeds values and the attachment lists from the remarks
 * saved in AccountSettings for documentId at selectedIndex. createRemarksList reads values to
 * label and unlock the rows, and the getters expose the map and the lists.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.RemarkItem
import ru.zenrara.mobile.account.settlement.model.AttachmentSelectedValue
import ru.zenrara.mobile.account.settlement.model.RemarksModel
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.AccountSettings

internal class RemarksViewModel(
    private val settlementRepository: SettlementRepository,
    private val session: AccountSettings,
    private val categoryNames: Array<String>,
    private val documentId: Long?,
    private val selectedIndex: Int?
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val progressState = MutableLiveData<Boolean>()

    private val values = mutableMapOf<Int, AttachmentSelectedValue>()

    private var subcategoryId: Int? = null

    private var comment: String? = null

    private var attachments: List<Int> = listOf()

    private var attachmentPaths: List<String> = listOf()

    init {
        // Restore previously saved remark values for the selected document
        if (selectedIndex != null) {
            // Only the first stored model with a matching docId is used; without one the size
            // check compares against 0 and nothing is restored.
            val model: RemarksModel? = session.getDocumentRemarks().firstOrNull { it.docId == documentId }
            if (selectedIndex < (model?.remarkData?.size ?: 0)) {
                val data = model?.remarkData
                val item = data?.getOrNull(selectedIndex)
                // Every entry is copied into values, but attachments and attachmentPaths are
                // overwritten on each pass, so they end up with those of the last entry.
                item?.entries?.forEach {
                    values[it.key] = it.value
                    attachments = it.value.attachments ?: listOf()
                    attachmentPaths = it.value.attachmentsPaths
                }
            }
        }
    }

    fun generateRemarksItemList(): LiveData<List<RemarkItem>> {
        val list = MutableLiveData<List<RemarkItem>>()
        list.value = createRemarksList()
        return list
    }

    fun getValues(): LiveData<Map<Int, AttachmentSelectedValue>> {
        return MutableLiveData(values)
    }

    fun getAttachments(): LiveData<List<Int>> {
        return MutableLiveData(attachments)
    }

    fun getAttachmentPaths(): LiveData<List<String>> {
        return MutableLiveData(attachmentPaths)
    }

    private fun createRemarkItem(id: Int, previousId: Int?, number: Int, isFirst: Boolean): RemarkItem {
        val previousValue = values[previousId]
        val value = values[id]
        // categoryNames needs at least two names, since ids 0 and 1 index it. The last flag is
        // true for the first row and otherwise only when the previous slot has a value, so with
        // only slot 1 filled, row 2 shows its value but gets false.
        return RemarkItem(
            id,
            number,
            categoryNames[id],
            value?.value,
            previousValue != null || isFirst
        )
    }

    private fun createRemarksList(): List<RemarkItem> {
        var previousId: Int? = null
        return mutableListOf<RemarkItem>()
            .apply {
                // There are always exactly two rows, ids 0 and 1 numbered 1 and 2, and isEmpty()
                // is true only on the first pass.
                for (i in 0..1) {
                    add(
                        createRemarkItem(
                            i,
                            previousId,
                            i + 1,
                            isEmpty()
                        )
                    )
                    previousId = i
                }
            }
    }

    fun selectRemarkType(selectedId: Long, id: Long, name: String?) {
        // Choosing a type replaces the slot with a fresh value that has no comment and no
        // attachments, so an earlier saved comment for that slot is discarded.
        values[selectedId.toInt()] = AttachmentSelectedValue(
            id,
            name,
            null,
            listOf(),
            false
        )
        subcategoryId = id.toInt()
    }

    fun onSaveComment(
        selectedId: Long,
        comment: String?,
        attachments: List<Int>,
        attachmentPaths: List<String>
    ) {
        this.comment = comment
        this.attachments = attachments
        this.attachmentPaths = attachmentPaths
        // Overwrites the slot with the comment and both lists and sets the last flag to true; the
        // class-wide fields keep only the latest save.
        values[selectedId.toInt()] = AttachmentSelectedValue(
            selectedId,
            comment,
            attachments,
            attachmentPaths,
            true
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
