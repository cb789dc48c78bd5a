/*
 * Groups file extensions into categories, and getClass returns IMAGES for any unlisted extension,
 * such as "docx".
 */
package ru.zenrara.mobile.entities.documents

enum class FileType(val typesList: List<String>) {
    ARCHIVE(listOf("zip", "7z", "sig")),
    DOCUMENT(listOf("pdf")),
    IMAGES(emptyList());

    companion object{
        fun getClass(type: String) = values().find{
            type in it.typesList
        } ?: IMAGES
    }
}
