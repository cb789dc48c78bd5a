/*
 * Gives the documents screen a domain view of the remote document calls. It maps listed network
 * tasks to UserDocumentItems and builds the attach request from a positional string array. Upload,
 * delete and CRM calls go straight through to the remote data source.
 */
package ru.zenrara.mobile.account.documents.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import ru.zenrara.mobile.entities.documents.UserDocumentItems
import ru.zenrara.mobile.retrofit.ProgressCallback
import ru.zenrara.mobile.retrofit.models.post.AttachmentFile
import ru.zenrara.mobile.retrofit.models.post.DocumentWithAttachments
import ru.zenrara.mobile.retrofit.models.toUserDocumentList

class TaskDocumentsRepository(private val taskDocumentsRemoteDataSource: TaskDocumentsRemoteDataSource) {

    /**
     * Maps the whole list in one step using the toUserDocumentList extension; an empty response
     * gives an empty list.
     */
    fun loadMyDocuments(): Single<List<UserDocumentItems>> {
        return taskDocumentsRemoteDataSource.loadMyDocuments()
            .map { tasks ->
                tasks.toUserDocumentList()
            }
    }

    /**
     * fileStringArray is positional, as UploadWorker builds it: 0 name, 1 id, 2 url, 3 preview
     * url. Fewer than four elements throws ArrayIndexOutOfBoundsException. Each call sends exactly
     * one attachment.
     */
    fun attachFilesToDocument(documentGuid: String, fileStringArray: Array<String>): Single<JsonObject>{
        return taskDocumentsRemoteDataSource.attachFilesToDocument(
            DocumentWithAttachments(
                documentGuid = documentGuid,
                documents = listOf(
                    AttachmentFile(
                        id = fileStringArray[1],
                        originalName = fileStringArray[0],
                        url = fileStringArray[2],
                        previewUrl = fileStringArray[3]
                    )
                )
            )
        )
    }

    /**
     * Sends one multipart part and returns the server's JsonArray unparsed, leaving its reading to
     * the caller.
     */
    fun uploadFile(file: MultipartBody.Part, progressCallback: ProgressCallback): Single<JsonArray>{
        return taskDocumentsRemoteDataSource.uploadDocumentPhoto(file, progressCallback)
    }

    fun deleteDocumentPhoto(photoGuId: String): Completable{
        return taskDocumentsRemoteDataSource.deleteDocumentPhoto(photoGuId)
    }

    /**
     * Both GUIDs are forwarded as given; the Completable only signals whether the call succeeded.
     */
    fun sendTaskToCrm(taskGuid: String, documentGuid: String): Completable {
        return taskDocumentsRemoteDataSource.sendTaskToCrm(taskGuid, documentGuid)
    }
}
