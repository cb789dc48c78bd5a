/*
 * Keeps the attachments of one remark comment as two parallel lists, server ids and local file
 * paths, and copies both into the SavedStateHandle under "attachments" and "attachmentPaths". The
 * init block restores both lists from those keys. uploadFile appends to both lists once the server
 * accepts a file, while the setters and removers rewrite one list at a time and save it. getItems
 * turns the paths into adapter rows, and progressState is true while an upload runs.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.io.FileUtils

import ru.zenrara.mobile.account.settlement.adapters.items.AddDocumentRemarkItem
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarkAttachmentItem
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.adapters.items.SimpleItem
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.post.FileUpload

class RemarksCommentViewModel(
    private val settlementRepository: SettlementRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val progressState = MutableLiveData<Boolean>()

    /**
     * Position i here pairs with position i of attachmentPaths only while both lists change
     * together, as they do in uploadFile.
     */
    private var attachments: ArrayList<Int> = arrayListOf()
    private var attachmentPaths: ArrayList<String> = arrayListOf()

    init {
        val tempAttachments = state.get<ArrayList<Int>>("attachments")
        val tempAttachmentPaths = state.get<ArrayList<String>>("attachmentPaths")

        tempAttachments?.let {
            attachments = it
        }

        tempAttachmentPaths?.let {
            attachmentPaths = it
        }
    }

    /**
     * The LiveData holds this same list object, so later edits show in its value but are not
     * announced to observers, and after setAttachments it still holds the old list.
     */
    fun getAttachments(): LiveData<List<Int>> {
        return MutableLiveData(attachments)
    }

    fun getAttachmentPaths(): LiveData<List<String>> {
        return MutableLiveData(attachmentPaths)
    }

    fun getItems(): LiveData<List<SimpleItem>> {
        val items = MutableLiveData<List<SimpleItem>>()
        // Each path becomes a row carrying its position: two paths give rows 0 and 1 plus the add
        // row, and three paths give three rows and no add row.
        val newList = attachmentPaths.mapIndexed { i, s ->
            DocumentRemarkAttachmentItem(i, s)
        }.toMutableList<SimpleItem>()

        // The "add" item is offered only while fewer than three entries are shown
        if (newList.size < 3) {
            newList.add(AddDocumentRemarkItem(0))
        }

        items.value = newList
        return items
    }

    fun uploadFile(path: String): LiveData<FileUpload> {
        val fileUpload = MutableLiveData<FileUpload>()

        val file = FileUtils.getFile(path)
        // Spaces are stripped only for the MIME lookup, and when MediaType.parse yields null the
        // body falls back to image/jpeg.
        val mediaType = MediaType.parse(JavaUtils.getMimeType(path.replace(" ", "")))
        val requestBody = RequestBody.create(mediaType ?: MediaType.get("image/jpeg"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val body1 = MultipartBody.Part.createFormData("type", "settlement")
        val body2 = MultipartBody.Part.createFormData("domainId", "1")
        val body3 = MultipartBody.Part.createFormData("id", "0")
        progressState.value = true

        compositeDisposable.add(
            settlementRepository.uploadFile(body1, body2, body3, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The path and the id are appended in the same step so their positions
                        // stay paired; fileUpload gets a value only on success.
                        attachmentPaths.add(path)

                        attachments.add(it.id.toInt())

                        state.set("attachments", attachments)
                        state.set("attachmentPaths", attachmentPaths)
                        progressState.value = false
                        fileUpload.value = it
                    },
                    {
                        PikAnalytics.sendError(EventAnalytics.SETTLEMENT_ERROR, it.message ?: "")
                        it.printStackTrace()
                        progressState.value = false
                    }
                )
        )

        return fileUpload
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops a pending upload, so its callbacks no longer touch the lists or the
        // saved state.
        compositeDisposable.dispose()
    }

    fun setAttachments(newAttachments: ArrayList<Int>) {
        attachments = newAttachments
        state.set("attachments", attachments)
    }

    fun setAttachmentPaths(newAttachmentPaths: ArrayList<String>) {
        attachmentPaths = newAttachmentPaths
        state.set("attachmentPaths", attachmentPaths)
    }

    fun removeAttachment(id: Int) {
        // The argument is a position, not a server id; a position outside the list throws
        // IndexOutOfBoundsException, and the path list is left as it is.
        attachments.removeAt(id)
        state.set("attachments", attachments)
    }

    fun removeAttachmentPath(path: String) {
        // Removes only the first equal path and does nothing if the path is absent.
        attachmentPaths.remove(path)
        state.set("attachmentPaths", attachmentPaths)
    }
}
