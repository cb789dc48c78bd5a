/*
 * Loads remark category types from RemarksRepository and turns them into selectable rows, marking
 * the one whose id equals selectedId. progressState is true from the call until the stream ends,
 * on success or on error.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.SelectTypeItem
import ru.zenrara.mobile.account.settlement.repositories.RemarksRepository

internal class SelectRemarkTypeViewModel(
    private val selectedId: Long?,
    private val documentsRepository: RemarksRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()

    fun getRemarkTypes(): LiveData<List<SelectTypeItem>> {
        progressState.value = true
        val list = MutableLiveData<List<SelectTypeItem>>()

        compositeDisposable.add(
            documentsRepository.getRemarksCategoryTypes()
                .map { item -> item.map { SelectTypeItem(it.id, it.name, selectedId != null && selectedId == it.id) } }
                .subscribe(
                    {
                        list.value = it
                        progressState.value = false
                    },
                    {
                        // On failure the returned LiveData never gets a value, and only the
                        // progress flag is cleared.
                        it.printStackTrace()
                        progressState.value = false
                    }
                )
        )

        return list
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
