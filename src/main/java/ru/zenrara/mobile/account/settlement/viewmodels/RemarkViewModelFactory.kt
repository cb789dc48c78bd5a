/*
 * Creates a RemarksViewModel whatever class is requested. It passes on the repository, session,
 * document id, selected index and the remark category names read from string-array resources, then
 * casts the result to T without a check.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.AccountSettings

class RemarkViewModelFactory(
    private val settlementRepository: SettlementRepository,
    private val context: Context,
    private val documentId: Long?,
    private val selectedIndex:Int?,
    private val session : AccountSettings
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RemarksViewModel(
            settlementRepository,
            session,
            context.resources.getStringArray(R.array.documents_remark_categories),
            documentId,
            selectedIndex
        ) as T
}
