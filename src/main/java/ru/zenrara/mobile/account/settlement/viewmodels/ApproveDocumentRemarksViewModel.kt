/*
 * Keeps the agree or disagree decision and the remark list for one document, saving them through
 * AccountSettings after every change. The constructor loads any saved RemarksModel for docId.
 * agree, addRemarks and removeRemark each build a new model from a copy of the current remarks and
 * then call updateSavedRemarks. getItems and getAttachments read the current model, each returning
 * a new LiveData that already holds its value.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.account.settlement.adapters.items.AddDocumentRemarkItem
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarksItem
import ru.zenrara.mobile.account.settlement.model.AttachmentSelectedValue
import ru.zenrara.mobile.account.settlement.model.DocumentRemarksState
import ru.zenrara.mobile.account.settlement.model.RemarksModel
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.adapters.items.SimpleItem

internal class ApproveDocumentRemarksViewModel(private val docId: Long, private val session: AccountSettings) : ViewModel() {

    private var remarksModel = RemarksModel(docId, DocumentRemarksState.None)

    init {
        session.getDocumentRemarks().let { list ->
            list.find { it.docId == docId }?.let { model ->
                remarksModel = model
            }
        }
    }

    fun agree() {
        val list = remarksModel.remarkData ?: emptyList()
        // Remarks are kept when the state becomes Agree, so a later addRemarks appends to them.
        remarksModel = RemarksModel(docId, DocumentRemarksState.Agree, ArrayList(list))
        updateSavedRemarks()
    }

    fun addRemarks(attachmentSelectedValues: Map<Int, AttachmentSelectedValue>, editIndex: Int?) {

        val list = remarksModel.remarkData ?: emptyList()
        val remarksList = ArrayList(list)
        // An editIndex at or past the end adds a new remark: with two remarks, editIndex 5 appends
        // a third.
        if (editIndex != null && editIndex < remarksList.size) {
            remarksList[editIndex] = attachmentSelectedValues
        } else {
            remarksList.add(attachmentSelectedValues)
        }

        remarksModel = RemarksModel(docId, DocumentRemarksState.Disagree, remarksList)
        updateSavedRemarks()
    }

    fun removeRemark(index: Int) {

        val list = remarksModel.remarkData ?: emptyList()
        val remarksList = ArrayList(list)

        // An index at or past the end leaves the list unchanged, but the model is still rebuilt
        // and saved.
        if (index < remarksList.size) {
            remarksList.removeAt(index)
        }

        // Removing the last remark sets the state back to None.
        remarksModel = RemarksModel(docId, if (remarksList.isEmpty()) DocumentRemarksState.None else DocumentRemarksState.Disagree, remarksList)
        updateSavedRemarks()
    }

    fun getAttachments(index: Int): LiveData<List<Int>>{

        val remarkData = remarksModel.remarkData?.getOrNull(index)
        // Only the first comment entry with non-empty text supplies attachments; an unknown index
        // gives an empty list.
        val attachments = remarkData?.values?.firstOrNull { it.isComment && !it.value.isNullOrEmpty() }?.attachments ?: emptyList()

        return MutableLiveData(attachments)
    }

    fun getItems(): LiveData<ItemsModel> {

        val data = MutableLiveData<ItemsModel>()

        val list = remarksModel.remarkData?.mapIndexed { i, map ->
            DocumentRemarksItem(
                i.toLong(),
                map.values.firstOrNull { it.isComment && !it.value.isNullOrEmpty() }?.value ?: "",
                map.values.firstOrNull { it.isComment && !it.value.isNullOrEmpty() }?.attachmentsPaths ?: emptyList()
            )
        } ?: emptyList()

        val remarksCount = list.size
        val items = ArrayList<SimpleItem>(list)

        // The add item is shown only for 1 to 9 remarks: 3 remarks give 4 items with remarksCount
        // 3, while 0 or 10 remarks give no add item.
        if (items.isNotEmpty() && items.size < 10) {
            items.add(AddDocumentRemarkItem(0))
        }

        data.value = ItemsModel(items, remarksCount)
        return data
    }

    private fun updateSavedRemarks() {

        val list = session.getDocumentRemarks()

        // Removing the old entry before appending keeps one entry per docId, and the updated entry
        // ends up last in the saved list.
        list.find { it.docId == docId }?.let { model ->
            list.remove(model)
        }

        list.add(remarksModel)

        session.saveDocumentRemarks(list)
    }

    internal class ItemsModel(val items: List<SimpleItem>, val remarksCount: Int)
}
