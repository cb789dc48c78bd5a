/*
 * A WorkManager RxWorker uploads the file whose path arrives as input "URL" as the multipart part
 * "file", reporting percent progress, then attaches the server's reply to the document given by
 * "DOCUMENT_GUID". The request body is wrapped in ProgressRequestBody, passed to uploadFile, and
 * its reply is chained through flatMap into attachFilesToDocument. The attached values end up as
 * output data under "FILE". The repository is injected lazily through Koin.
 */
package ru.zenrara.mobile.main

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import io.reactivex.Single

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.io.FileUtils
import org.koin.java.KoinJavaComponent

import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository
import ru.zenrara.mobile.retrofit.ProgressCallback
import ru.zenrara.mobile.retrofit.ProgressRequestBody

class UploadWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    internal val taskDocumentsRepository: TaskDocumentsRepository  by KoinJavaComponent.inject(TaskDocumentsRepository::class.java)

    override fun createWork(): Single<Result> {
        val progressCallback = object : ProgressCallback {
            override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                // For example, 1024 of 4096 bytes gives 25 and is skipped, while 1024 of 2048
                // gives 50 and is sent.
                val progressPercent = (bytesUploaded.toDouble() / totalBytes * 100).toInt()
                // report progress in steps of ten percent
                if (progressPercent % 10 == 0) {
                    setCompletableProgress(workDataOf("PERCENTS" to progressPercent))
                }
            }

            override fun onSuccess(url: String) {
            }

            override fun onError(error: Error) {
                error.printStackTrace()
                println("Ошибка выгрузки файла UploadWorker")
            }
        }
        val absolutePathFileToUpload = inputData.getString("URL")
        val documentGuid = inputData.getString("DOCUMENT_GUID")
        val file = FileUtils.getFile(absolutePathFileToUpload)
        // The extension is the text after the last dot; a path with no dot yields the whole path.
        val fileType = file.getPath().substringAfterLast(".")
        val fileTypeClass = ru.zenrara.mobile.entities.documents.FileType.getClass(fileType)
        val mediaType = when (fileTypeClass) {
            ru.zenrara.mobile.entities.documents.FileType.DOCUMENT -> "application"
            ru.zenrara.mobile.entities.documents.FileType.ARCHIVE -> "application"
            else -> "image"
        }
        val photoRequestBody = RequestBody.create(MediaType.get("$mediaType/*"), file)
        val requestBody = ProgressRequestBody(photoRequestBody, progressCallback)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // retry(1) subscribes once more after a failure, so the upload runs at most twice.
        return taskDocumentsRepository.uploadFile(part, progressCallback)
            .retry(1)
            .flatMap {

                // Only the first element of the reply is read: originalName, id, url twice, then
                // the extension, with any missing field becoming an empty string.
                val arrayToAttach = arrayOf(
                    it?.firstOrNull()?.asJsonObject?.get("originalName")?.asString ?: "",
                    it?.firstOrNull()?.asJsonObject?.get("id")?.asString ?: "",
                    it?.firstOrNull()?.asJsonObject?.get("url")?.asString ?: "",
                    it?.firstOrNull()?.asJsonObject?.get("url")?.asString ?: "", fileType
                )
                // Throws if the input had no DOCUMENT_GUID, which fails the Single.
                taskDocumentsRepository.attachFilesToDocument(documentGuid!!, arrayToAttach).map {
                    setCompletableProgress(workDataOf("PERCENTS" to 100))

                    workDataOf("FILE" to arrayToAttach)
                }
            }
            .map { Result.success(it) }
            .doOnError {
                // doOnError only runs a side action here; the error itself still propagates to
                // RxWorker.
                Result.failure()
                println("Ошибка UploadWorker")
            }
    }


}
