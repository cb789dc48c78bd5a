/*
 * Sends a settlement document of fileType to an email address, taking the calculation id from the
 * shared EstateCardActivity.bodySettlement rather than from its own inputs.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.DocumentsRepository
import ru.zenrara.mobile.main.utils.JavaUtils

class SendFileToEmailViewModel(
    private val fileType: String?,
    private val documentsRepository: DocumentsRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun sendDocuments(email: String?): MutableLiveData<Boolean> {
        val isSuccessful = MutableLiveData<Boolean>()
        val body = EstateCardActivity.bodySettlement
        // A null body or opportunity makes calculationId null, and it is passed on unchanged.
        val calculationId = body?.opportunity?.id
        compositeDisposable.add(
            documentsRepository.sendToEmail(
                calculationId,
                email,
                fileType
            )
                .subscribe(
                    { isSuccessful.value = true },
                    Throwable::printStackTrace
                )
        )
        // The LiveData becomes true only on success; on error it stays empty, so observers never
        // see false.
        return isSuccessful
    }

    fun isValidEmail(email: String?): Boolean {
        return JavaUtils.isValidEmail(email)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
