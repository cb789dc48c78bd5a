/*
 * modelClass is not checked: each call returns a new SendFileToEmailViewModel built from the file
 * type, which may be null, and the documents repository.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.account.settlement.repositories.DocumentsRepository

class SendFileToEmailViewModelFactory(
    private val fileType: String?,
    private val documentsRepository: DocumentsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendFileToEmailViewModel(fileType, documentsRepository) as T
    }
}
