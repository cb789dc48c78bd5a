/*
 * Builds a TaskDocumentsViewModel from the TaskDocumentsRepository resolved in the current scope.
 */
package ru.zenrara.mobile.main.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.documents.TaskDocumentsViewModel
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository

/**
 * The params argument is ignored.
 */
val TaskDocumentsViewModelDefinition: Scope.(ParametersHolder) -> TaskDocumentsViewModel = { params ->
    TaskDocumentsViewModel(
        get<TaskDocumentsRepository>()
    )
}
