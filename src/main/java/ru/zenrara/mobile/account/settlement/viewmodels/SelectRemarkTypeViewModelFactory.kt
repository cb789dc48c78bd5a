/*
 * modelClass is not checked: each call returns a new SelectRemarkTypeViewModel built from the
 * preselected id, which may be null, and the remarks repository.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.account.settlement.repositories.RemarksRepository

class SelectRemarkTypeViewModelFactory(
    private val selectedId: Long?,
    private val remarksRepository: RemarksRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectRemarkTypeViewModel(selectedId, remarksRepository) as T
    }
}
