/*
 * Looks up bank suggestions for a search string through PaymentRepository and turns each
 * suggestion into a BankInfoItem for display. Each getBanksData call returns its own LiveData,
 * which receives the mapped list once. Errors are logged only, and onCleared disposes any pending
 * lookups.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.settlement.FieldType
import ru.zenrara.mobile.account.settlement.adapters.items.BankInfoItem
import ru.zenrara.mobile.account.settlement.repositories.PaymentRepository

class InputBankInfoViewModel(
    private val selectType: FieldType?,
    private val remarksRepository: PaymentRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Earlier lookups are not cancelled, so results for several search strings can arrive, each on
     * its own LiveData.
     */
    fun getBanksData(searchString: String): LiveData<List<BankInfoItem>> {

        val bankSuggestionLiveData = MutableLiveData<List<BankInfoItem>>()

        compositeDisposable.add(
            remarksRepository.getBankData(searchString)
            .map { suggestions -> suggestions
                .map { suggestion -> BankInfoItem(suggestion.data.bic, searchString, suggestion.value, suggestion.data.correspondent_account)
                } }
            .subscribe({

                bankSuggestionLiveData.value = it

            }, {

                // On failure the returned LiveData never gets a value.
                onErrorRequest(it.message)

            }))

        return bankSuggestionLiveData
    }

    private fun onErrorRequest(message: String?) {
        Log.d("devtag", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
