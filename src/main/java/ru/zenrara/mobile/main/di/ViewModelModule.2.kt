package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.zenrara.mobile.account.settlement.viewmodels.AboutPikComfortViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.LocationEntranceViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatTermsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.RefuseToSignHelpViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.ServicesListViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.StepsDescriptionHelpViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.UpdateSettlementViewModel
import ru.zenrara.mobile.complex.excursion.SignUpStep1ViewModel
import ru.zenrara.mobile.complex.excursion.SignUpStep2ViewModel
import ru.zenrara.mobile.flats.viewmodels.SaveFlatFilterViewModel
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel
import ru.zenrara.mobile.home.filter.viewmodels.ManipulateSavedFiltersViewModel
import ru.zenrara.mobile.home.viewmodels.HomeViewModel
import ru.zenrara.mobile.home.viewmodels.SavedFiltersViewModel
import ru.zenrara.mobile.main.viewmodels.RegionViewModel

/**
 * Each viewModel entry yields one instance per ViewModelStore owner, kept across configuration
 * changes. Every get() is resolved by its constructor parameter's type when the ViewModel is first
 * requested, so a missing binding fails then, not at startup.
 */
val viewModelModule = module {
    // The number of get() calls must match the constructor's parameters, so adding a dependency
    // means adding a get() here.
    viewModel { UpdateSettlementViewModel(get(), get(), get()) }

    // The SavedStateHandle is passed in as the first definition parameter
    viewModel { (handle: SavedStateHandle) -> PostamatTermsViewModel(get(), get(), handle) }
    viewModel { ServicesListViewModel(get()) }
    viewModel { AboutPikComfortViewModel(get()) }
    viewModel { LocationEntranceViewModel(get()) }
    viewModel { RefuseToSignHelpViewModel(get()) }
    viewModel { StepsDescriptionHelpViewModel(get(), get()) }

    viewModel { ComplexFilterViewModel(get(), get(), get()) }
    viewModel { RegionViewModel(get()) }

    viewModel { HomeViewModel(get(), get(), get()) }
    viewModel { SaveFlatFilterViewModel(get()) }
    viewModel { SavedFiltersViewModel(get(), get()) }
    viewModel { ManipulateSavedFiltersViewModel(get()) }

    viewModel { SignUpStep1ViewModel(get(), get()) }
    viewModel { SignUpStep2ViewModel(get(), get(), get()) }
}
