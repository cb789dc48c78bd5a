/*
 * Loads the settlement's meters and the user's cached readings, turns them into list items,
 * records each agreed or disputed reading, uploads the attached files and then sends everything to
 * the server. The meters, metersData, uploadFilePaths and checkPassportArray fields hold the
 * working state. getMetersData fills them first, and every other method reads them. Background
 * work builds a CounterDataWithItems, and the fields are updated from it on the main thread.
 * uploadAllFiles saves the server's attachment ids into the CashMemory meters, and sendMeters
 * later reads those meters back from the cache.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.io.FileUtils

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.items.MeterReadingsItem
import ru.zenrara.mobile.account.settlement.model.FullCounterData
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.utils.MeterReadingStatus
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.Meter
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.post.FileUpload
import ru.zenrara.mobile.retrofit.models.post.MetersSettlement

class CheckMeterReadingsViewModel(
    private val cash: CashMemory,
    private val session: AccountSettings,
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    /**
     * Set to true when loading or uploading starts and back to false when loading finishes or a
     * request fails.
     */
    val progressState = MutableLiveData<Boolean>()
    /**
     * Progress of the two final phases, file upload and data send, for the screen to show.
     */
    val uploadAndSendProgress = MutableLiveData<SendAndUploadFilesProgress>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Settlement meters taken from EstateCardActivity.bodySettlement; their list order is also the
     * order of checkPassportArray.
     */
    private var metersData = ArrayList<MetersSettlement>()
    private var checkPassportArray: List<Boolean> = emptyList()
    /**
     * The user's own readings, one Meter per checked settlement meter, keyed by meterId; null
     * until a load has finished.
     */
    private var meters: ArrayList<Meter>? = null
    /**
     * Maps each meterId to that meter's non-empty local file paths waiting for upload.
     */
    private var uploadFilePaths: Map<Long?, List<String>> = emptyMap()
    /**
     * Kept apart from compositeDisposable so that a new poll can dispose the previous one.
     */
    private var stageTimerDisposable: Disposable? = null

    /**
     * Each call returns a new LiveData that gets exactly one list once the background load
     * succeeds.
     */
    fun getMetersData(): LiveData<List<MeterReadingsItem>> {
        progressState.value = true
        val res = MutableLiveData<List<MeterReadingsItem>>()
        compositeDisposable.add(Single
            .fromCallable {
                val loadedMeters = try {
                    // Meters with meterId 0 are dropped, and a failed cache read falls back to an
                    // empty list, so the mapping below always gets a list.
                    cash.loadMeters()?.filter { it.meterId != 0 }?.toCollection(ArrayList())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: ArrayList()
                // The settlement list is persisted under a key built from EstateCardActivity.guid,
                // so it is stored per estate.
                metersData = EstateCardActivity.bodySettlement?.meters ?: ArrayList()
                session.saveMeters(metersData, "meters_" + EstateCardActivity.guid)
                val passportArray = session.getPassportCheck()
                val items = metersData.map { mapItem(it, loadedMeters) }
                CounterDataWithItems(
                    meters = loadedMeters,
                    metersData = metersData,
                    uploadFilePaths = loadedMeters.map { it.meterId?.toLong() to it.paths?.filter { it.isNotEmpty() }.orEmpty() }.toMap(),
                    checkPassportArray = passportArray,
                    items = items
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Results are copied into the fields only here, after the background callable has
                // finished.
                meters = it.meters
                metersData = it.metersData
                uploadFilePaths = it.uploadFilePaths
                checkPassportArray = it.checkPassportArray
                res.value = it.items
                progressState.value = false
            }, {
                it.printStackTrace()
            })
        )
        return res
    }

    /**
     * Rebuilds the items from in-memory state instead of the cache, then writes both lists back to
     * storage. checkPassportArray is passed through unchanged.
     */
    fun getUpdatedMetersData(): LiveData<List<MeterReadingsItem>> {
        progressState.value = true
        val res = MutableLiveData<List<MeterReadingsItem>>()
        compositeDisposable.add(Single
            .fromCallable {
                val items = metersData.map { mapItem(it, meters) }
                cash.saveMeters(meters)
                session.saveMeters(metersData, "meters_" + EstateCardActivity.guid)
                CounterDataWithItems(
                    meters = meters,
                    metersData = metersData,
                    uploadFilePaths = meters?.associate { it.meterId?.toLong() to it.paths?.filter { it.isNotEmpty() }.orEmpty() }
                        ?: emptyMap(),
                    checkPassportArray = checkPassportArray,
                    items = items
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                meters = it.meters
                metersData = it.metersData
                uploadFilePaths = it.uploadFilePaths
                res.value = it.items
                progressState.value = false
            }, {
                it.printStackTrace()
            })
        )
        return res
    }

    /**
     * Runs synchronously. It is true when every settlement meter has a Meter with the same id, so
     * an empty metersData gives true, and a null meters list gives false whenever metersData has
     * entries.
     */
    fun allCountersInspected(): LiveData<Boolean> {
        val allInspected = metersData.all { m ->
            meters?.any { it.meterId == m.id } == true
        }
        return MutableLiveData<Boolean>().also {
            it.value = allInspected
        }
    }

    /**
     * Either half of the returned FullCounterData can be null when the id matches nothing.
     */
    fun getCounterInfoById(id: Long): LiveData<FullCounterData> {
        val data = MutableLiveData<FullCounterData>()
        compositeDisposable.add(Single
            .fromCallable {
                val meter = meters?.firstOrNull { it.meterId?.toLong() == id }
                val metersData1 = metersData.firstOrNull { it.id.toLong() == id }
                FullCounterData(meter, metersData1)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.value = it
            }, {
                it.printStackTrace()
            })
        )
        return data
    }

    /**
     * Finds or creates the user's Meter for this id, overwrites its reading, paths and passport
     * flag, and saves the whole list to the cache.
     */
    private fun applyMeterReading(
        id: Long,
        attachments: ArrayList<String>,
        indication: String
    ): LiveData<FullCounterData> {
        val data = MutableLiveData<FullCounterData>()
        compositeDisposable.add(Single
            .fromCallable {
                val metersData1 = metersData.firstOrNull { it.id.toLong() == id }
                // The passport flag is taken by position, so session.getPassportCheck() must follow
                // metersData order. An unknown id gives index -1, and getOrNull turns that into
                // null.
                val hasPassport = checkPassportArray.getOrNull(metersData.indexOfFirst { it == metersData1 })
                // When meters itself is null, the new Meter is returned but stored nowhere. An
                // unknown id produces a Meter with a null meterId.
                val meter = meters?.firstOrNull { it.meterId?.toLong() == id }
                    ?: Meter().also {
                        it.meterId = metersData1?.id
                        meters?.add(it)
                    }

                meter.also {
                    it.indication = indication
                    it.paths = attachments
                    it.hasPassport = hasPassport
                }

                cash.saveMeters(meters)
                FullCounterData(meter, metersData1)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.value = it
            }, {
                it.printStackTrace()
            })
        )
        return data
    }

    /**
     * An empty indication makes mapItem show the meter as ReadingsApplied.
     */
    fun agreeMeterReading(id: Long) = applyMeterReading(id, ArrayList(), "")

    /**
     * A non-empty indication makes mapItem show NewReadings, and the attachment paths become
     * upload candidates on the next refresh.
     */
    fun disagreeMeterReading(
        id: Long,
        attachments: ArrayList<String>,
        indication: String
    ) = applyMeterReading(id, attachments, indication)

    /**
     * Sends cached readings with stage "checkCounter", then fetches the settlement again and emits
     * Unit once its loading flag is false. The progress count is uploadFilePaths.size, which
     * counts meters, not files.
     */
    fun sendMeters(): LiveData<Unit> {
        val res = MutableLiveData<Unit>()
        uploadAndSendProgress.value = SendAndUploadFilesProgress(0, uploadFilePaths.size, false, true)
        val bodySettlementObject = PutSettlementFull().also {
            it.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()
            it.settlementStage = "checkCounter"
        }
        val settlement = FormDataFull().also {
            // Local paths are cleared before sending, so only fields such as the uploaded
            // attachment ids go to the server.
            it.meters = cash.loadMeters()?.filter { it.meterId != 0 }?.toCollection(ArrayList()) ?: ArrayList()
            it.meters?.forEach {
                it.paths = null
            }
            // Without an opportunity id, the method returns the LiveData unfilled and sends
            // nothing.
            it.remark = cash.getMetersComment(EstateCardActivity.bodySettlement?.opportunity?.id?.toLong() ?: return res)
        }
        bodySettlementObject.formData = settlement
        compositeDisposable.add(settlementRepository.putSettlement(bodySettlementObject)
            .retry(3)
            .subscribe({
                compositeDisposable.add(settlementRepository.getSettlement(EstateCardActivity.id_select).retry(3).subscribe({
                    stageTimerDisposable?.dispose()
                    // Poll until the settlement has finished loading
                    stageTimerDisposable = Flowable.interval(0, 3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (EstateCardActivity.bodySettlement?.loading == false) {
                                res.value = Unit
                                stageTimerDisposable?.dispose()
                            }
                        }, {
                            it.printStackTrace()
                        })
                }, {
                    progressState.value = false
                }))
            }, {
                PikAnalytics.sendError(EventAnalytics.SETTLEMENT_ERROR, it.message ?: "")
                progressState.value = false
            })
        )
        return res
    }

    /**
     * Synchronous; true when at least one meter has at least one path.
     */
    fun haveAttachments(): LiveData<Boolean> =
        MutableLiveData<Boolean>().also { it.value = uploadFilePaths.values.any { it.isNotEmpty() } }

    /**
     * Attachment lists are reset first so ids from an earlier run are not sent twice. The upload
     * chain then starts at file 0, and Unit is emitted at once when there are no files.
     */
    fun uploadAllFiles(): LiveData<Unit> = MutableLiveData<Unit>().also {
        meters?.forEach {
            it.attachments = ArrayList()
        }
        uploadFile(it)
    }

    /**
     * Uploads one file per call and calls itself for the next file only after success. Any failure
     * stops the chain, and filesUploaded then never fires.
     */
    private fun uploadFile(
        filesUploaded: MutableLiveData<Unit>,
        fileNumber: Int = 0
    ) {
        progressState.value = true
        // Flattens the map into (meterId, path) pairs, so {5: [a, b], 9: [c]} becomes [(5, a), (5,
        // b), (9, c)]. For fileNumber 1 that picks (5, b) and shows progress 2 of 3.
        val uploadPathValues = uploadFilePaths.flatMap { uploadFilePathsEntry ->
            uploadFilePathsEntry.value.map {
                uploadFilePathsEntry.key to it
            }
        }
        if (fileNumber >= uploadPathValues.size) {
            filesUploaded.value = Unit
            return
        }
        uploadAndSendProgress.value =
            SendAndUploadFilesProgress(fileNumber + 1, uploadPathValues.size, true, false)
        val currentUploadFileEntry = uploadPathValues.getOrNull(fileNumber)
        val path = currentUploadFileEntry?.second ?: ""
        val file = FileUtils.getFile(path)
        val requestFile = RequestBody.create(
            MediaType.parse(JavaUtils.getMimeType(path.replace(" ", "")))
                ?: MediaType.get("image/jpeg"), file
        )
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // These form fields are fixed values, the same for every file.
        val type = MultipartBody.Part.createFormData("type", "settlement")
        val domainId = MultipartBody.Part.createFormData("domainId", "1")
        val id =
            MultipartBody.Part.createFormData("id", "0")
        compositeDisposable.add(settlementRepository.uploadFile(type, domainId, id, body)
            .map {
                // map sits before observeOn, so the attachment id is stored and cached off the
                // main thread.
                updateAttachmentMapper(it, currentUploadFileEntry)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (fileNumber + 1 >= uploadPathValues.size) {
                    filesUploaded.value = Unit
                } else {
                    uploadFile(filesUploaded, fileNumber + 1)
                }
            }, {
                PikAnalytics.sendError(EventAnalytics.SETTLEMENT_ERROR, it.message ?: "")
                it.printStackTrace()
                progressState.value = false
            })
        )
    }

    /**
     * Links the server's FileUpload id to the meter that owns the uploaded path. If no meter
     * matches, nothing is recorded and the upload passes through unchanged.
     */
    private fun updateAttachmentMapper(
        fileUpload: FileUpload,
        currentUploadFileEntry: Pair<Long?, String>?
    ): FileUpload {
        val uploadedMeter = meters?.firstOrNull {
            it.meterId?.toLong() == currentUploadFileEntry?.first
        }
        if (uploadedMeter?.attachments == null) {
            uploadedMeter?.attachments = ArrayList()
        }
        uploadedMeter?.let {
            it.attachments?.add(fileUpload.id.toString())
            cash.saveMeters(meters)
        }
        return fileUpload
    }

    /**
     * Status rules: no Meter gives NoReadings, a Meter with a null or empty indication (an agreed
     * reading) gives ReadingsApplied, and any other Meter gives NewReadings.
     */
    private fun mapItem(it: MetersSettlement, meters: ArrayList<Meter>?): MeterReadingsItem {
        val meter = meters?.firstOrNull { it1 -> it1.meterId == it.id }
        return MeterReadingsItem(
            id = it.id,
            name = it.name,
            description = it.description,
            passportName = it.passportName,
            indication = it.indication,
            status = when {
                meter == null -> MeterReadingStatus.NoReadings
                meter.indication.isNullOrEmpty() -> MeterReadingStatus.ReadingsApplied
                else -> MeterReadingStatus.NewReadings
            },
            type = it.type,
            location = it.location,
            number = it.number
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added to compositeDisposable, so their callbacks stop
        // writing to LiveData after the ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * Carries one background result to the main thread so that all the fields are assigned
     * together.
     */
    private class CounterDataWithItems(
        val meters: ArrayList<Meter>?,
        val metersData: ArrayList<MetersSettlement>,
        val uploadFilePaths: Map<Long?, List<String>>,
        val checkPassportArray: List<Boolean>,
        val items: List<MeterReadingsItem>
    )

    /**
     * During upload currentUploadingFileNumber counts from 1. During sending it is 0 and
     * uploadingFilesCount counts meters with path entries.
     */
    class SendAndUploadFilesProgress(
        val currentUploadingFileNumber: Int,
        val uploadingFilesCount: Int,
        val isUploadingFiles: Boolean = false,
        val isSendingData: Boolean = false
    )
}
