/*
 * Builds the download list for a completed settlement and fetches each document's size, caching
 * the sizes in SavedStateHandle under "fileSizes" so they survive recreation. getMangeDocuments
 * reads that cache, so sizes show only once getDocumentsFileSize has stored them. Display names,
 * file types and size units come from the constructor.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ru.zenrara.mobile.account.settlement.adapters.items.ManageDocumentItem
import ru.zenrara.mobile.account.settlement.adapters.items.ManageDocumentType
import ru.zenrara.mobile.account.settlement.repositories.ServicesRepository
import ru.zenrara.mobile.main.utils.FileUtils

class SettlementCompletedViewModel(private val savedStateHandle: SavedStateHandle,
                                   private val pdfFileType: String,
                                   private val zipFileType: String,
                                   private val docDisplayName: String,
                                   private val actDisplayName: String,
                                   private val units: Array<String>,
                                   servicesRepository: ServicesRepository) : ServiceViewModel(servicesRepository) {

    /**
     * Prefixes "http:" when neither scheme is present, so a scheme-relative value starting with
     * "//" becomes a full http address, while any other value gets the prefix glued on as is.
     */
    private fun addScheme(url: String) =
        if (!url.startsWith("http:") && !url.startsWith("https:"))
            "http:$url" else url

    fun getMangeDocuments(docUrl: String?, actUrl: String?): LiveData<List<ManageDocumentItem>> {
        val correctDocUrl = if (docUrl != null) addScheme(docUrl) else null
        val correctActUrl = if (actUrl != null) addScheme(actUrl) else null
        // This is null until getDocumentsFileSize has stored at least one size, and in that case
        // every item gets a null size.
        val fileSizes = savedStateHandle.get<Map<ManageDocumentType, String>>("fileSizes")
        val data = MutableLiveData<List<ManageDocumentItem>>()
        val items = mutableListOf<ManageDocumentItem>()
        if (correctDocUrl != null) {
            // The archive always comes before the inspection act, and a null URL drops that entry,
            // so the list holds zero to two items.
            items.add(ManageDocumentItem(ManageDocumentType.Archive, docDisplayName,
                    correctDocUrl, zipFileType, fileSizes?.get(ManageDocumentType.Archive)))
        }

        if (correctActUrl != null)
            items.add(ManageDocumentItem(ManageDocumentType.InspectionAct, actDisplayName,
                    correctActUrl, pdfFileType, fileSizes?.get(ManageDocumentType.InspectionAct)))

        data.value = items
        return data
    }

    fun getDocumentsFileSize(items: List<ManageDocumentItem>): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        for (item in items) {
            // Each item gets its own request, and all of them write to the same result LiveData,
            // so with two items it ends on whichever response arrives last.
            compositeDisposable.add(documentsRepository.getFileSize(item.url)
                .map { contentLength ->
                    if (contentLength > -1)
                        FileUtils.contentFileSize(contentLength, units) else ""
                }
                .subscribe({ fileSize ->
                    // Cache the size per document type so it survives recreation
                    val fileSizes = savedStateHandle.get<Map<ManageDocumentType, String>>("fileSizes")?.toMutableMap()
                            ?: mutableMapOf()
                    fileSizes[item.type] = fileSize
                    savedStateHandle["fileSizes"] = fileSizes
                    result.value = fileSize
                }, {
                    it.printStackTrace()
                }))
        }
        return result
    }
}
