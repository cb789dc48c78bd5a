/*
 * Forwards each document call unchanged to PikRequests: listing tasks, uploading a photo,
 * attaching uploaded files, deleting a photo and sending a task to CRM. The Rx types come back as
 * they are, so the callers decide on threads and error handling.
 */
package ru.zenrara.mobile.account.documents.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.ProgressCallback
import ru.zenrara.mobile.retrofit.models.TaskFromNet
import ru.zenrara.mobile.retrofit.models.post.DocumentWithAttachments

class TaskDocumentsRemoteDataSource(private val pikRequests: PikRequests) {

    fun loadMyDocuments(): Single<List<TaskFromNet>>{
        return pikRequests.loadMyDocuments()
    }

    fun attachFilesToDocument(attachFilesToDocument: DocumentWithAttachments): Single<JsonObject> {
        return pikRequests.attachFilesToDocument(attachFilesToDocument)
    }

    /**
     * The callback is handed to PikRequests along with the part, so it can report progress on this
     * upload.
     */
    fun uploadDocumentPhoto(file: MultipartBody.Part, progressCallback: ProgressCallback): Single<JsonArray>{
        return pikRequests.uploadDocumentPhoto(file, progressCallback)
    }

    fun deleteDocumentPhoto(photoGuId: String): Completable{
        return pikRequests.deleteDocumentPhoto(photoGuId)
    }

    /**
     * Completable: success carries no body, only completion or error.
     */
    fun sendTaskToCrm(taskGuid: String, documentGuid: String): Completable {
        return pikRequests.sendTaskToCrm(taskGuid, documentGuid)
    }

}
