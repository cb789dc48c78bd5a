/*
 * Backs a form for entering several electricity meter readings plus file attachments, and keeps
 * both across process recreation through SavedStateHandle. Entered readings live in values, an
 * array aligned by index with meterIndicationCodeNames, meterIndicationNames and
 * meterIndicationValues. Attachment paths live in allAttachments. onValueChange, addAttachment and
 * removeAttachment write each change back to the handle. getInputMetersReadingsItems and
 * generateItems build adapter items on an io thread and deliver them through a new LiveData for
 * each call.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentButtonSmallItem
import ru.zenrara.mobile.account.settlement.adapters.items.AttachmentItem
import ru.zenrara.mobile.account.settlement.adapters.items.InputElectricityMeterReadingsItem
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsAttachmentItem

class WriteElectricityManyMeterReadingsViewModel(
    private val state: SavedStateHandle,
    private val meterIndicationCodeNames: List<String>,
    private val meterIndicationNames: List<String>,
    private var meterIndicationValues: ArrayList<String>,
    attachments: List<String>,
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val allAttachments: ArrayList<String>

    init {
        // Saved paths take priority over the constructor list after recreation. The fallback
        // copies attachments, so later adds and removes never touch the caller's list.
        allAttachments = state.get<ArrayList<String>>("newAttachments") ?: ArrayList(attachments)

    }

    /**
     * One slot per meter, null until a reading is entered. An array restored from the handle
     * replaces it when one exists.
     */
    var values: Array<String?> = state.get("values") ?: arrayOfNulls(meterIndicationValues.size)
        private set

    val attachments: ArrayList<String>
        get() = allAttachments

    fun addAttachment(path: String) {
        allAttachments.add(path)
        // Reassigning the key after each mutation keeps the saved copy current for recreation.
        state["newAttachments"] = allAttachments
    }

    fun removeAttachment(path: String) {
        allAttachments.remove(path)
        state["newAttachments"] = allAttachments
    }


    fun attachmentsIsNotEmpty(): Boolean {
        return allAttachments.isNotEmpty()
    }

    fun onValueChange(item : InputElectricityMeterReadingsItem) {
        // A linear search finds the item's slot. It assumes the code name is present; otherwise i
        // ends equal to the list size, which is past the end of values.
        var i = 0
        val meterCodeName = item.meterCodeName
        for (name in meterIndicationCodeNames) {
            if (name == meterCodeName) {
                break
            }
            i++
        }
        values[i] = item.meterReadingValue
        state.set("values", values)
    }


    fun getInputMetersReadingsItems(focusedItem :InputElectricityMeterReadingsItem? = null): LiveData<List<InputElectricityMeterReadingsItem>> {
      val meterReadingItems = MutableLiveData<List<InputElectricityMeterReadingsItem>>()
      compositeDisposable.add(
          Single
              .fromCallable{
                  // Relies on meterIndicationNames, meterIndicationValues and values having at
                  // least as many entries as meterIndicationCodeNames. Only the entry whose code
                  // name matches focusedItem is marked focused.
                  meterIndicationCodeNames.mapIndexed { i, codeName ->
                      InputElectricityMeterReadingsItem(
                          codeName,
                          meterIndicationNames[i],
                          meterIndicationValues[i],
                          values[i],
                          focusedItem != null && focusedItem.meterCodeName == codeName
                      )
                  }
              }
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                  meterReadingItems.value = it
              },{
                  it.printStackTrace()
              })
      )
        return meterReadingItems
    }

    fun generateItems(): LiveData<List<AttachmentItem>> {
        val attachmentItems = MutableLiveData<List<AttachmentItem>>()
        compositeDisposable.add(
            Observable
                .fromCallable {
                    val items = ArrayList<AttachmentItem>()
                    items.addAll(
                        allAttachments.map {
                            MeterReadingsAttachmentItem(it)
                        }
                    )
                    // The small add button appears only with one or two attachments. For example,
                    // two paths give three items, three paths give three items with no button, and
                    // zero paths give an empty list.
                    if (items.isNotEmpty() && items.size < 3) {
                        items.add(AttachmentButtonSmallItem("1"))
                    }
                    items

                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    attachmentItems.value = it
                }, {
                    it.printStackTrace()
                })
        )
        return attachmentItems
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
