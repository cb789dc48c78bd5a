/*
 * Keeps the attachment paths for a meter-readings form and turns them into adapter items. The list
 * starts from the saved state when it is there, otherwise from a copy of the constructor list, and
 * each add or remove writes it back to the saved state. generateItems builds the items on an io
 * thread and delivers them through a new LiveData on each call. onCleared disposes any build still
 * running.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentButtonBigItem
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentButtonSmallItem
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentItem
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsAttachmentItem

class WriteMeterReadingsViewModel(private val state: SavedStateHandle, attachments: List<String>) : ViewModel() {

    /**
     * Saved state wins, so a recreated model keeps the edits made before recreation.
     */
    private val allAttachments: ArrayList<String> = state["newAttachments"] ?: ArrayList(attachments)

    /**
     * Returns the live list, not a copy, so a caller's changes reach this model but are not
     * written to the saved state.
     */
    fun getAttachments(): java.util.ArrayList<String> {
        return allAttachments
    }

    fun addAttachment(path: String) {
        allAttachments.add(path)

        state["newAttachments"] = allAttachments
    }

    fun removeAttachment(path: String) {
        allAttachments.remove(path)

        state["newAttachments"] = allAttachments
    }

    fun attachmentsIsNotEmpty() = allAttachments.isNotEmpty()

    val compositeDisposable = CompositeDisposable()

    fun generateItems(): LiveData<List<AttachmentItem>> {
        val result = MutableLiveData<List<AttachmentItem>>()

        compositeDisposable.add(
            Observable.fromCallable {
                val images = arrayListOf<AttachmentItem>()
                if (allAttachments.isEmpty()) images.add(AttachmentButtonBigItem("0"))
                else {
                    images.addAll(allAttachments.map {
                        MeterReadingsAttachmentItem(it)
                    })

                    // A small button follows the attachments only while there are fewer than three
                    // items. Two paths give two items plus the button, and three paths give three
                    // items and no button.
                    if (images.size < 3) images.add(AttachmentButtonSmallItem("1"))
                }

                return@fromCallable images
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This is set on the main thread because of observeOn. On error the LiveData
                    // never gets a value.
                    result.value = it
                }, {
                    it.printStackTrace()
                })
        )

        return result
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }
}
