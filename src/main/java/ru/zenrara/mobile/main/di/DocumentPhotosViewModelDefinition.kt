/*
 * Builds a DocumentPhotosViewModel from three dependencies: the TaskDocumentsRepository from the
 * current scope, a WorkManager obtained for the Koin Android context, and a LoadFileRepository
 * taken from a separate scope.
 */
package ru.zenrara.mobile.main.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel
import ru.zenrara.mobile.account.documents.repository.LoadFileRepository
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository

/**
 * Koin must have been started with an Android context, and the scope with id LOAD_FILE_SCOPE1 must
 * already exist when this runs, or resolution fails; params is not read.
 */
val DocumentPhotosViewModelDefinition: Scope.(ParametersHolder) -> DocumentPhotosViewModel = { params ->
    val repository = get<TaskDocumentsRepository>()
    val workManager = WorkManager.getInstance(androidContext())
    // The file repository lives in its own named scope
    val loadRepository = getScope("LOAD_FILE_SCOPE1").get<LoadFileRepository>()
    DocumentPhotosViewModel(
        repository,
        loadRepository,
        workManager
    )
}
