/*
 * Keeps the photo list for one user document and drives its uploads, deletes and sending.
 * addUserDocument seeds the shared documentStateList and should run first, because uploads and
 * sending read the guid it stores. addLocalDocument checks size and extension, then hands the file
 * to a WorkManager worker whose WorkInfo is observed until it finishes, and the returned file is
 * appended to the list. Each change republishes that same mutable list through documentPhotoList,
 * while loadingFileState, isLoading and timerLoading report progress; PDF-type entries are later
 * swapped for copies carrying a preview bitmap.
 */
package ru.zenrara.mobile.account.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.account.documents.repository.LoadFileRepository
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository
import ru.zenrara.mobile.entities.documents.DocumentWithUrl
import ru.zenrara.mobile.entities.documents.FileType
import ru.zenrara.mobile.entities.documents.UserDocument
import ru.zenrara.mobile.main.UploadWorker

class DocumentPhotosViewModel(
    private val taskDocumentsRepository: TaskDocumentsRepository,
    private val loadFileRepository: LoadFileRepository,
    private val workManager: WorkManager,
): ViewModel() {

    private var currentUserDocument: UserDocument? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each work LiveData mapped to the observeForever observer attached to it, so onCleared can
     * detach uploads that have not finished.
     */
    private val workObservers = mutableMapOf<LiveData<WorkInfo?>, Observer<WorkInfo?>>()

    private val _documentPhotoList = MutableLiveData<List<DocumentPhotoState>>()
    val documentPhotoList: LiveData<List<DocumentPhotoState>> get() = _documentPhotoList
    /**
     * The single backing list: every publish posts this same instance, so later in-place edits
     * also change what observers already hold.
     */
    private val documentStateList = mutableListOf<DocumentPhotoState>()
    private val _loadingFileState = MutableLiveData<LoadingState>()
    val loadingFileState: LiveData<LoadingState> get() = _loadingFileState
    /**
     * Subscribed when the view model is built and ticking every 1100 ms on the main thread;
     * changeLoadingTimer only adds it to or removes it from compositeDisposable.
     */
    private val timerDisposable = Observable
        .interval(1100L, TimeUnit.MILLISECONDS)
        .repeat()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ _timerLoading.value = Unit }, { it.printStackTrace() })
    private val _timerLoading = MutableLiveData<Unit>()
    val timerLoading: LiveData<Unit> get() = _timerLoading
    private var _uploadedPercents = MutableLiveData<Int>()
    val uploadedPercents: MutableLiveData<Int> = _uploadedPercents
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    private val _isNeedUpdateList = MutableLiveData<UserDocument?>()
    val isNeedUpdateList: LiveData<UserDocument?> get() = _isNeedUpdateList

    fun addUserDocument(userDocument: UserDocument) {
        currentUserDocument = userDocument
        // Appends to the list without clearing it, so entries from an earlier call stay.
        userDocument?.documentUrlToPhotoList?.map {
            DocumentPhotoState.DocumentWithPhoto(it)
        }?.let(documentStateList::addAll)
        _loadingFileState.value = if (documentStateList.isNotEmpty()) LoadingState.HaveFilesToSend else LoadingState.Nothing

        // Only FileType.DOCUMENT entries get a preview load; each result replaces its entry later,
        // after this first publish.
        documentStateList.forEach {
            if (it is DocumentPhotoState.DocumentWithPhoto && it.data.fileType == FileType.DOCUMENT) {
                loadPdfImage(it)
            }
        }

        _documentPhotoList.value = documentStateList
    }

    fun addLocalDocument(file: File) {
        if (checkRequirements(file)) uploadDocumentPhoto(file)
        else _loadingFileState.value = LoadingState.FileUploadingError
    }

    /**
     * Sizes use decimal megabytes: 10,500,000 bytes gives 10.5 and is rejected, 9,999,999 gives
     * 9.999999 and passes. The extension is the text after the last dot, compared
     * case-sensitively, so "scan.PDF" fails; a path with no dot yields the whole path.
     */
    private fun checkRequirements(file: File): Boolean {
        val requiredFileSize = file.length().toDouble() / ONE_MB_IN_BYTES
        val fileExtension = file.path.substringAfterLast(".")

        val isValidByFileSize = requiredFileSize < MAX_FILE_SIZE_IN_MB
        val isValidByFileExtension = fileExtension in REQUIRED_FILE_TYPES

        return isValidByFileSize && isValidByFileExtension
    }

    private fun uploadDocumentPhoto(file: File) {
        // The guid is null if addUserDocument was never called.
        val requestData = Data.Builder()
            .putString("URL", file.path)
            .putString("DOCUMENT_GUID", currentUserDocument?.guid)
            .build()

        val requestBuilder = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .addTag("PROCENTS_NOW")
            .setInputData(requestData).build()
        workManager.enqueue(requestBuilder)
        _loadingFileState.value = LoadingState.Uploading

        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(requestBuilder.id)
        // Declared lateinit so the lambda can refer to its own observer and remove itself.
        lateinit var workObserver: Observer<WorkInfo?>
        workObserver = Observer {

            if (it != null) {
                if (it.state == WorkInfo.State.RUNNING) {
                    // Progress without a "PERCENTS" key reports 0.
                    _uploadedPercents.value = it.progress.getInt("PERCENTS", 0)
                }

                if (it.state == WorkInfo.State.FAILED) {
                    _loadingFileState.value = LoadingState.ConnectionError
                }

                // The worker's output is read by position: name, guid, url, previewUrl,
                // fileType. Null entries become "".
                it.outputData.getStringArray("FILE")?.let { data ->
                    val documentWithPhoto = DocumentWithUrl(
                        name = data[0] ?: "",
                        guid = data[1] ?: "",
                        url = data[2] ?: "",
                        previewUrl = data[3] ?: "",
                        fileType = FileType.getClass(data[4]),
                    ).let(DocumentPhotoState::DocumentWithPhoto)

                    // Any emission that carries the "FILE" array appends one entry.
                    documentStateList.add(documentWithPhoto)
                    if (documentWithPhoto.data.fileType == FileType.DOCUMENT) {
                        loadPdfImage(documentWithPhoto)
                    }
                    _documentPhotoList.value = documentStateList

                    _loadingFileState.value = LoadingState.UploadFinished
                    // Null here and after a delete, versus a copied document after sendToCrm, lets
                    // observers tell a list change from a completed send.
                    _isNeedUpdateList.value = null
                }

                // Once the work succeeds, fails or is cancelled, the observer is detached and
                // dropped from the map so onCleared does not remove it again.
                if (it.state.isFinished) {
                    workInfoLiveData.removeObserver(workObserver)
                    workObservers.remove(workInfoLiveData)
                }
            }
        }
        workObservers[workInfoLiveData] = workObserver
        workInfoLiveData.observeForever(workObserver)
    }

    fun sendToCrm() {
        // Without a prior addUserDocument both ids are sent as empty strings.
        val taskGuid = currentUserDocument?.taskGuid ?: ""
        val guid = currentUserDocument?.guid ?: ""

        // retry(1) resubscribes once after an error, so the request runs at most twice before
        // ConnectionError.
        compositeDisposable.add(taskDocumentsRepository.sendTaskToCrm(taskGuid, guid)
            .retry(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _loadingFileState.value = LoadingState.Loading
                // The timer ticks only while the request is pending; both the success and the
                // error path stop it.
                changeLoadingTimer(true)
            }
            .subscribe({
                changeLoadingTimer(false)
                // A copy marked as sent, so observers get the updated document while the stored
                // currentUserDocument stays unchanged.
                _isNeedUpdateList.value = currentUserDocument?.copy(documentIsSent = true)
                _loadingFileState.value = LoadingState.DocumentSent
            }, {
                it.printStackTrace()
                changeLoadingTimer(false)
                _loadingFileState.value = LoadingState.ConnectionError
            }))
    }

    /**
     * The argument must be the instance held in the list: DocumentWithPhoto is a plain class, so
     * remove() matches by identity.
     */
    fun deleteDocumentPhoto(documentWithPhoto: DocumentPhotoState.DocumentWithPhoto) {
        compositeDisposable.add(taskDocumentsRepository.deleteDocumentPhoto(documentWithPhoto.data.guid)
            .retry(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Nothing is set for the duration of the request; both outcomes restore
                // HaveFilesToSend or Nothing from the list size.
                _loadingFileState.value = LoadingState.Nothing
                _isLoading.value = true
            }
            .subscribe({
                _isLoading.value = false
                documentStateList.remove(documentWithPhoto)
                _loadingFileState.value = if (documentStateList.isEmpty()) LoadingState.Nothing else LoadingState.HaveFilesToSend
                _documentPhotoList.value = documentStateList
                _isNeedUpdateList.value = null
            }, {
                it.printStackTrace()
                _isLoading.value = false
                // The photo stays: the list the progress row emptied is shown again with it.
                _loadingFileState.value = if (documentStateList.isEmpty()) LoadingState.Nothing else LoadingState.HaveFilesToSend
                _documentPhotoList.value = documentStateList
            }))
    }

    private fun changeLoadingTimer(isStart: Boolean) {
        // remove() disposes only the timer; pending deletes and preview loads keep running.
        if (isStart) compositeDisposable.add(timerDisposable)
        else compositeDisposable.remove(timerDisposable)
    }

    /**
     * Entries without a previewUrl load nothing. The match uses data equality because the entry
     * may be a different instance from the argument; removing and inserting at the same index
     * keeps the row's position.
     */
    private fun loadPdfImage(documentWithPhoto: DocumentPhotoState.DocumentWithPhoto) {
        documentWithPhoto.data.previewUrl?.let {
            compositeDisposable.add(loadFileRepository.loadBitmap(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val element = documentStateList.indexOfFirst { documentState ->
                        documentState is DocumentPhotoState.DocumentWithPhoto && documentState.data == documentWithPhoto.data
                    }

                    val documentPhotoEdited =  documentWithPhoto.data.copy(bitmap = it)
                        .let(DocumentPhotoState::DocumentWithPhoto)

                    documentStateList.removeAt(element)
                    documentStateList.add(element, documentPhotoEdited)

                    _documentPhotoList.value = documentStateList
                }, { it.printStackTrace() })
            )
        }
    }

    /**
     * The timer is disposed directly as well, because after changeLoadingTimer(false) it is no
     * longer in compositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        timerDisposable.dispose()
        workObservers.forEach { (liveData, observer) -> liveData.removeObserver(observer) }
        workObservers.clear()
    }

    /**
     * Row kinds for the photo list; this view model itself creates only DocumentWithPhoto.
     */
    sealed class DocumentPhotoState {
        class DocumentWithPhoto(val data: DocumentWithUrl): DocumentPhotoState()
        class SpaceItem(val height: Int): DocumentPhotoState()
        class LoadPhotoError(val isUploadingError: Boolean): DocumentPhotoState()
        class LoadMorePhoto(val isHaveError: Boolean = false, val isFirstLoad: Boolean = false): DocumentPhotoState()
    }

    /**
     * Typical sequences here: Uploading then UploadFinished or ConnectionError; Loading then
     * DocumentSent or ConnectionError; FileUploadingError only when checkRequirements fails.
     */
    enum class LoadingState {
        Nothing,
        HaveFilesToSend,
        Uploading,
        UploadFinished,
        FileUploadingError,
        Loading,
        DocumentSent,
        ConnectionError,
    }

    companion object {
        /**
         * Decimal megabyte (1,000,000), not 1,048,576, so the limit is 10,000,000 bytes,
         * exclusive.
         */
        private const val ONE_MB_IN_BYTES = 1_000_000
        private const val MAX_FILE_SIZE_IN_MB = 10

        /**
         * Lowercase only, matched exactly against the extension taken from the path.
         */
        private val REQUIRED_FILE_TYPES = listOf(
            "jpg", "jpeg", "png", "tif", "pdf", "zip", "7z", "sig"
        )
    }
}
