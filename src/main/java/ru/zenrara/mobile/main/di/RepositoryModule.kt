/*
 * Registers the app's repositories in a Koin module so screens and view models can get them by
 * constructor injection. Most entries are single, created once on first request and then shared;
 * one is a factory and one lives in a named scope. Each get() is resolved by type from definitions
 * in any loaded module.
 */
package ru.zenrara.mobile.main.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.zenrara.mobile.account.documents.repository.LoadFileRemoteDataSource
import ru.zenrara.mobile.account.documents.repository.LoadFileRepository
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRemoteDataSource
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRepository
import ru.zenrara.mobile.account.settlement.repositories.DocumentsRepository
import ru.zenrara.mobile.account.settlement.repositories.PaymentRepository
import ru.zenrara.mobile.account.settlement.repositories.RemarksRepository
import ru.zenrara.mobile.account.settlement.repositories.ServicesRepository
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.repositories.TermsRepository
import ru.zenrara.mobile.complex.genplan.repository.GenPlanRepository
import ru.zenrara.mobile.complex.repository.BulkRepository
import ru.zenrara.mobile.complex.repository.ContentRepository
import ru.zenrara.mobile.complex.repository.ContentRepositoryImpl
import ru.zenrara.mobile.complex.repository.FilterRepository
import ru.zenrara.mobile.complex.repository.ProgressRepository
import ru.zenrara.mobile.flats.repository.FlatFiltersRepository
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.repository.AccountSettingsRepository
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.repository.LoginRepository
import ru.zenrara.mobile.main.repository.NewsRepository

/**
 * Definitions are built lazily, so their order here does not matter. A get() with no matching
 * definition throws only when that repository is first requested.
 */
val repositoryModule =  module {
    // androidContext() works only if the Android context was given when Koin started; otherwise it
    // throws.
    single { LocationRepository(androidContext(),get()) }
    single { FlatFiltersRepository(get()) }
    single { FilterRepository(get(),get()) }
    single { LoginRepository(get<AccountSettings>()) }
    single { AccountSettingsRepository(get<AccountSettings>()) }
    // This is bound to the interface type, so callers must ask for ContentRepository, not
    // ContentRepositoryImpl.
    single<ContentRepository> { ContentRepositoryImpl(get()) }
    single { GenPlanRepository(get()) }
    single { NewsRepository(get()) }
    single { ProgressRepository(get()) }
    single { BulkRepository(get()) }
    single { DocumentsRepository(get()) }
    single { RemarksRepository(get()) }
    single { ServicesRepository(get()) }
    single { SettlementRepository(get()) }
    single { TermsRepository(get()) }
    single { PaymentRepository(get()) }
    single { TaskDocumentsRepository(get<TaskDocumentsRemoteDataSource>()) }
    // factory builds a new CallbackRepository on every request instead of sharing one.
    factory { CallbackRepository(get())  }
    // LoadFileRepository can be resolved only from a scope opened with this qualifier. Each scope
    // gets its own instance, which is released when that scope closes.
    scope(named("LOAD_FILE_SCOPE")){
        scoped {
            LoadFileRepository(androidContext(),get<LoadFileRemoteDataSource>())
        }
    }
}
