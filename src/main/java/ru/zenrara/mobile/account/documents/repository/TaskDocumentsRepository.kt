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
     * Maps network tasks to UserDocumentItems inside the same Single.
     */
    fun loadMyDocuments(): Single<List<UserDocumentItems>> {
        return taskDocumentsRemoteDataSource.loadMyDocuments()
            .map { tasks ->
                tasks.toUserDocumentList()
            }
    }

    /**
     * fileStringArray is positional: 0 id, 1 content, 2 name, 3 folder. Fewer than four elements
     * throws ArrayIndexOutOfBoundsException. Each call sends exactly one attachment.
     */
    fun attachFilesToDocument(documentGuid: String, fileStringArray: Array<String>): Single<JsonObject>{
        return taskDocumentsRemoteDataSource.attachFilesToDocument(
            DocumentWithAttachments(
                guid = documentGuid,
                attaches = listOf(
                    AttachmentFile(
                        fileContent = fileStringArray[1],
                        fileId = fileStringArray[0],
                        fileName = fileStringArray[2],
                        folderId = fileStringArray[3]
                    )
                )
            )
        )
    }

    /**
     * Uploading and attaching are separate calls. The upload result is not linked to a document
     * here.
     */
    fun uploadFile(file: MultipartBody.Part, progressCallback: ProgressCallback): Single<JsonArray>{
        return taskDocumentsRemoteDataSource.uploadDocumentPhoto(file, progressCallback)
    }

    fun deleteDocumentPhoto(photoGuId: String): Completable{
        return taskDocumentsRemoteDataSource.deleteDocumentPhoto(photoGuId)
    }

    fun sendTaskToCrm(taskGuid: String, documentGuid: String): Completable {
        return taskDocumentsRemoteDataSource.sendTaskToCrm(taskGuid, documentGuid)
    }
}
