/*
 * Backs the settlement document-approval screen, using the shared settlement in
 * EstateCardActivity.bodySettlement and the remarks stored in AccountSettings. The constructor
 * trims the stored remarks to this settlement's documents, and getDocumentItems turns each
 * document into a row that shows its remark count and state. putSettlement turns the remarks into
 * a submission, sends either an approval or a rejection, reloads the settlement and reports which
 * one was sent. Every Rx subscription goes into one CompositeDisposable, and progressState carries
 * the busy flag to the view.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.items.ApproveDocumentHeaderItem
import ru.zenrara.mobile.account.settlement.adapters.items.ApproveDocumentsItem
import ru.zenrara.mobile.account.settlement.model.DocumentRemarksState
import ru.zenrara.mobile.account.settlement.model.RemarksModel
import ru.zenrara.mobile.account.settlement.repositories.RemarksRepository
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.adapters.items.SimpleItem
import ru.zenrara.mobile.retrofit.models.ApproveDocument
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class ApproveDocumentsViewModel(
    private val savedStateHandle: SavedStateHandle,
    val settlementRepository: SettlementRepository,
    private val remarksRepository: RemarksRepository,
    private val session: AccountSettings
) : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    private var remarks: List<RemarksModel>

    init {
        // keep only remarks that belong to documents of the current settlement
        val arr = arrayListOf<RemarksModel>()
        // For example, stored remarks for docIds 3, 5 and 9 against settlement documents 3 and 9
        // keep only 3 and 9.
        session.getDocumentRemarks().forEach { remarkModel ->
            val list = EstateCardActivity.bodySettlement?.documents?.run {
                map { documentsRequestModel ->
                    documentsRequestModel.id
                }
            } ?: emptyList()
            if (list.contains(remarkModel.docId)) {
                arr.add(remarkModel)
            }
        }

        // The trimmed list is written back only when it is not empty, so if nothing matches, the
        // session keeps its old remarks while this instance holds an empty list.
        if (!arr.isEmpty()) {
            session.saveDocumentRemarks(ArrayList(arr))
        }
        remarks = arr
    }

    val progressState = MutableLiveData<Boolean>()

    fun getDocumentItems(): LiveData<List<SimpleItem>> {
        val liveData = MutableLiveData<List<SimpleItem>>()
        val list = EstateCardActivity.bodySettlement?.documents?.run {
            map { documentsRequestModel ->
                val id = documentsRequestModel.id
                val url = documentsRequestModel.url
                val b = (url as String).substring(0, 2)
                // protocol-relative links get a scheme before being passed to the viewer
                val viewerUrl = url.let {
                    if (b.contains("//")) "http:${it}" else {
                        Log.e("url ", it);it
                    }
                }.let { "https://docs.google.com/viewerng/viewer?url=$it" }
                // Only the first remark with this id is used. A document without a remark shows 0
                // and DocumentRemarksState.None.
                val remark = remarks.firstOrNull { it.docId == id }
                ApproveDocumentsItem(
                    id,
                    documentsRequestModel.type,
                    documentsRequestModel.description,
                    remark?.remarkData?.size ?: 0,
                    remark?.state ?: DocumentRemarksState.None,
                    viewerUrl
                )
            }
        } ?: emptyList()

        // The header goes in at index 0, so n documents give n + 1 rows and a missing settlement
        // gives only the header. The value is set before the LiveData is returned.
        val list2 = arrayListOf<SimpleItem>(*list.toTypedArray()).also {
            it.add(0, ApproveDocumentHeaderItem())
        }
        liveData.value = list2
        return liveData
    }

    fun addRemarks(docId: Long) {
        // Reloads the session list, keeping only remarks of documents of the current settlement.
        this.remarks = session.getDocumentRemarks().filter { remarkModel ->
            EstateCardActivity.bodySettlement?.documents?.any { it.id == remarkModel.docId } == true
        }
    }

    fun putSettlement(opportunityId: String): LiveData<Boolean> {
        progressState.value = true
        val settlementLiveData = MutableLiveData<Boolean>()

        val arr = ArrayList<ApproveDocument>()

        // Each map in remarkData becomes one ApproveDocument. The first entry flagged isComment
        // gives the text and attachment ids, and the first other entry gives the subcategory; a
        // missing entry yields nulls. A document with two maps therefore yields two entries that
        // share its docId.
        this.remarks.forEach { remarkModel ->
            val dataList = remarkModel.remarkData
            dataList?.forEach { data ->
                val commentData = data.entries.firstOrNull { it.value.isComment }
                val subCategoryData = data.entries.firstOrNull { !it.value.isComment }

                arr.add(
                    ApproveDocument(
                        remarkModel.docId,
                        commentData?.value?.value,
                        commentData?.value?.attachments?.map { it.toLong() },
                        subCategoryData?.value?.selectedId
                    )
                )
            }
        }

        // The rejection payload carries the collected remarks with approve = false, while the one
        // below sends approve = true and no document list.
        val putSettlement = PutSettlementFull(
            opportunityId,
            "coordinationSettlementDocs",
            false,
            FormDataFull(
                approve = false,
                documents = arr
            )
        )


        val putSettlement1 = PutSettlementFull(
            opportunityId,
            "coordinationSettlementDocs",
            false,
            FormDataFull(
                approve = true
            )
        )

        // This is true when there are no remarks or when any remark is not Agree, and in that case
        // the rejection is sent, with an empty document list if there are no remarks. Only a
        // non-empty list that is all Agree sends the approval.
        val hasRemarks = remarks.isEmpty() || remarks.any { it.state != DocumentRemarksState.Agree }

        val putSettlementSingle = if (hasRemarks) {
            settlementRepository.putSettlement(putSettlement)
        } else {
            settlementRepository.putSettlement(putSettlement1)
        }


        val id = EstateCardActivity.bodySettlement?.opportunity?.id?.toString() ?: ""

        // Once the update succeeds, the settlement is fetched again with up to three retries and
        // bodySettlement is replaced, and then hasRemarks is emitted. On success progressState
        // stays true; only the error handlers reset it.
        compositeDisposable.add(
            putSettlementSingle
                .subscribe(
                    { answer ->
                        compositeDisposable.add(settlementRepository.getSettlement(id)
                            .retry(3L)
                            .subscribe(
                                { answer ->
                                    EstateCardActivity.bodySettlement = answer
                                    settlementLiveData.value = hasRemarks
                                },
                                {
                                    onError(it.message)
                                    progressState.value = false
                                }
                            )
                        )
                    },
                    {
                        onError(it.message)
                        progressState.value = false
                    }
                )
        )
        return settlementLiveData
    }

    /**
     * The loaded categories are stored in the SavedStateHandle under the key categories instead of
     * being returned.
     */
    fun getRemarksCategories() {
        progressState.value = true
        compositeDisposable.add(
            remarksRepository.getRemarksCategoryTypes()
                .subscribe(
                    { categories ->
                        savedStateHandle["categories"] = categories
                        progressState.value = false
                    },
                    {
                        onError(it.message)
                        progressState.value = false
                    }
                )
        )
    }

    /**
     * Errors are only logged, so callers reset progressState themselves.
     */
    private fun onError(message: String?) {
        Log.d("grino", "$this : $message")
    }

    /**
     * Disposing cancels any request still in flight, so its callbacks no longer run.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
