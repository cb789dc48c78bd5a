/*
 * Creates SettlementCompletedViewModel with the SavedStateHandle supplied by the saved-state
 * factory, plus labels, file types and size units resolved from app resources.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.repositories.ServicesRepository

class SettlementCompletedViewModelFactory(private val context: Context,
                                          owner: SavedStateRegistryOwner,
                                          private val servicesRepository: ServicesRepository,
                                          defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * A SettlementCompletedViewModel is returned and cast to T whatever modelClass asks for, so
     * this factory must only be used for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Resources are read from the stored context on each create call, so they reflect that
        // context's current resources.
        val units = context.resources.getStringArray(R.array.file_size_units_of_measurement)
        val zipFileType = context.getString(R.string.zip_file_format)
        val pdfFileType = context.getString(R.string.pdf_file_format)
        val docDisplayName = context.getString(R.string.set_of_documents)
        val actDisplayName = context.getString(R.string.inspection_act)
        return SettlementCompletedViewModel(handle, pdfFileType, zipFileType, docDisplayName,
            actDisplayName, units, servicesRepository) as T
    }
}
