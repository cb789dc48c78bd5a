/*
 * Flattens network tasks into a display list of UserDocumentItems: for each customer of each task
 * a User header is added, followed by one Document item per document not yet sent to CRM. Each
 * document's typeDescription is split into lines to build its requirements text, and the tail of
 * its last line becomes the photo requirements. Attached SavedFiles are mapped to DocumentWithUrl,
 * with the file type chosen from the url extension.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.entities.documents.DocumentWithUrl
import ru.zenrara.mobile.entities.documents.FileType
import ru.zenrara.mobile.entities.documents.UserDocument
import ru.zenrara.mobile.entities.documents.UserDocumentItems

fun List<TaskFromNet>.toUserDocumentList(): List<UserDocumentItems> {
    return mutableListOf<UserDocumentItems>().apply {
        this@toUserDocumentList.forEach { t -> // network tasks (top level)
            t.customers.forEachIndexed { index, c -> //network customers
                add(UserDocumentItems.User(c.name, index.toLong()))
                c.documents.forEach { d -> //network documents
                    val description = StringBuffer("")
                    val lines = d.typeDescription?.replace("<br>", "\n")?.split("\n")

                    lines?.forEach { s ->
                        description.append("\n")
                        description.append(s.trim().ifEmpty { "\n" })
                    }

                    // Only this document is skipped; the customer's User header stays even if all
                    // its documents are sent.
                    if (d.sendToCrm) return@forEach // if document already sent to crm, skip it
                    var messageStart: Int = lines?.lastOrNull()
                        ?.indexOf("Допустимые") ?: 0


                    // No marker word in the last line means the whole line is used.
                    if (messageStart == -1) {
                        messageStart = 0
                    }

                    UserDocumentItems.Document(
                        UserDocument(
                            taskGuid = t.guid,
                            guid = d.guid,
                            title = d.type,
                            documentRequirements = description.toString(),
                            photoRequirements = lines?.lastOrNull()?.substring(messageStart)
                                ?: "",
                            documentUrlToPhotoList = d.files.map { file ->
                                file.toDocumentWithUrl()
                            }
                        )
                    ).also {
                        add(it)
                    }
                }
            }
        }
    }
}

private fun SavedFile.toDocumentWithUrl(): DocumentWithUrl = DocumentWithUrl(
    name = name,
    guid = attachmentGuid,
    url = url,
    previewUrl = previewUrl,
    fileType = FileType.getClass(url.substringAfterLast("."))
)
