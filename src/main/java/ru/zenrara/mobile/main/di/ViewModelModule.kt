/*
 * Registers one Koin factory definition per screen ViewModel, so each lookup of one of these types
 * builds a new instance. Every definition block only calls a matching Scope extension builder
 * declared lower down. A builder either fills the constructor with get() calls, each resolved from
 * the same scope by the type of the parameter it fills, or hands the scope and the lookup's
 * parameters to a *Definition call. Lookup parameters reach builders through the private
 * parameters property, which reads the scope's parameter stack rather than the block's own
 * argument. The module holds no state, and construction happens only when a ViewModel is
 * requested.
 */
package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel
import ru.zenrara.mobile.account.documents.TaskDocumentsViewModel
import ru.zenrara.mobile.account.estate.viewmodels.EstateObjectsViewModels
import ru.zenrara.mobile.account.estate.viewmodels.RentViewModel
import ru.zenrara.mobile.account.login.viewmodels.LoginViewModel
import ru.zenrara.mobile.account.profile.viewmodels.AccountViewModel
import ru.zenrara.mobile.account.settings.viewmodels.SettingsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.AboutPikComfortViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.ApproveDocumentRemarksViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.ApproveDocumentsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.BTIPaymentProcessViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.BTIRepeatPaymentViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.BeforeInvitationViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.CheckMeterReadingsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.InvitationViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.InvitationWaitingViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.IssuanceOfSignatureViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.LocationEntranceViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatCellViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.PostamatTermsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.RefuseToSignHelpViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.RemarksCommentViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.ServicesListViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SigningInfoViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.StepsDescriptionHelpViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SuccessPaymentViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.UpdateSettlementViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.WriteElectricityManyMeterReadingsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.WriteMeterReadingsViewModel
import ru.zenrara.mobile.complex.excursion.SignUpStep1ViewModel
import ru.zenrara.mobile.complex.excursion.SignUpStep2ViewModel
import ru.zenrara.mobile.complex.excursion.SmsKeyViewModel
import ru.zenrara.mobile.complex.newinfo.viewModels.OtherNewsInfoComplexViewModel
import ru.zenrara.mobile.complex.viewmodels.ComplexCardViewModel
import ru.zenrara.mobile.components.viewmodels.NetworkTooltipViewModel
import ru.zenrara.mobile.flat_card.viewmodels.SelectBenefitInFlatViewModel
import ru.zenrara.mobile.flats.viewmodels.FlatsViewModel
import ru.zenrara.mobile.flats.viewmodels.SaveFlatFilterViewModel
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel
import ru.zenrara.mobile.home.filter.viewmodels.ManipulateSavedFiltersViewModel
import ru.zenrara.mobile.home.map.BigMapFromComplexCardViewModel
import ru.zenrara.mobile.home.viewmodels.HomeViewModel
import ru.zenrara.mobile.home.viewmodels.SavedFiltersViewModel
import ru.zenrara.mobile.main.contact_us.viewmodels.ContactConfirmViewModel
import ru.zenrara.mobile.main.contact_us.viewmodels.ContactViewModel
import ru.zenrara.mobile.main.viewmodels.RegionViewModel

/**
 * The receiver of each block is the scope the lookup runs in, and the builders extend Scope, so
 * their get() calls and their parameters read that same scope. The ParametersHolder the block
 * receives as its argument goes unused; a builder that needs arguments reads them through the
 * parameters property instead.
 */
val viewModelModule: Module = module {
    // Three get() calls fill HomeViewModel's constructor. If the scope has no binding for one of
    // those types, the failure comes when HomeViewModel is requested, not when this module is
    // loaded.
    factory<HomeViewModel> {
        homeViewModel()
    }
    factory<ComplexFilterViewModel> {
        complexFilterViewModel()
    }
    // From this entry on, the builder forwards to a *Definition call with the scope and the lookup
    // parameters, which lets the ViewModel take arguments from the caller. Builders made only of
    // get() calls ignore any parameters passed.
    factory<ComplexCardViewModel> {
        complexCardViewModel()
    }
    factory<BigMapFromComplexCardViewModel> {
        bigMapFromComplexCardViewModel()
    }
    factory<FlatsViewModel> {
        flatsViewModel()
    }
    factory<SelectBenefitInFlatViewModel> {
        selectBenefitInFlatViewModel()
    }
    factory<ContactViewModel> {
        contactViewModel()
    }
    factory<ContactConfirmViewModel> {
        contactConfirmViewModel()
    }
    factory<SmsKeyViewModel> {
        smsKeyViewModel()
    }
    // SignUpStep1ViewModel is built from two scope lookups and reads no lookup parameters, unlike
    // SmsKeyViewModel just above.
    factory<SignUpStep1ViewModel> {
        signUpStep1ViewModel()
    }
    factory<SaveFlatFilterViewModel> {
        saveFlatFilterViewModel()
    }
    factory<SavedFiltersViewModel> {
        savedFiltersViewModel()
    }
    factory<RegionViewModel> {
        regionViewModel()
    }
    factory<UpdateSettlementViewModel> {
        updateSettlementViewModel()
    }
    factory<SignUpStep2ViewModel> {
        signUpStep2ViewModel()
    }
    factory<ManipulateSavedFiltersViewModel> {
        manipulateSavedFiltersViewModel()
    }
    factory<ServicesListViewModel> {
        servicesListViewModel()
    }
    // The builder for AboutPikComfortViewModel is internal rather than public, so it can't be
    // called directly outside this compilation module. Registering it here still makes the type
    // resolvable through Koin.
    factory<AboutPikComfortViewModel> {
        aboutPikComfortViewModel()
    }
    factory<LocationEntranceViewModel> {
        locationEntranceViewModel()
    }
    // PostamatTermsViewModel must be requested with parameters whose first element is a
    // SavedStateHandle. Its builder reads element 0 with elementAt, and a lookup with no
    // parameters yields the empty holder, which has no element 0 to give.
    factory<PostamatTermsViewModel> {
        postamatTermsViewModel()
    }
    factory<RefuseToSignHelpViewModel> {
        refuseToSignHelpViewModel()
    }
    factory<StepsDescriptionHelpViewModel> {
        stepsDescriptionHelpViewModel()
    }
    factory<BTIPaymentProcessViewModel> {
        btiPaymentProcessViewModel()
    }
    factory<BTIRepeatPaymentViewModel> {
        btiRepeatPaymentViewModel()
    }
    factory<BeforeInvitationViewModel> {
        beforeInvitationViewModel()
    }
    factory<InvitationViewModel> {
        invitationViewModel()
    }
    factory<NavigationViewModel> {
        navigationViewModel()
    }
    factory<PostamatCellViewModel> {
        postamatCellViewModel()
    }
    factory<EstateObjectsViewModels> {
        estateObjectsViewModels()
    }
    factory<ApproveDocumentsViewModel> {
        approveDocumentsViewModel()
    }
    factory<AccountViewModel> {
        accountViewModel()
    }
    // LoginViewModel, AccountViewModel and SettingsViewModel all go through forwarding builders,
    // so each can be requested with arguments.
    factory<LoginViewModel> {
        loginViewModel()
    }
    factory<SettingsViewModel> {
        settingsViewModel()
    }
    factory<CheckMeterReadingsViewModel> {
        checkMeterReadingsViewModel()
    }
    factory<WriteMeterReadingsViewModel> {
        writeMeterReadingsViewModel()
    }
    factory<RentViewModel> {
        rentViewModel()
    }
    factory<SuccessPaymentViewModel> {
        successPaymentViewModel()
    }
    factory<RemarksCommentViewModel> {
        remarksCommentViewModel()
    }
    factory<ApproveDocumentRemarksViewModel> {
        approveDocumentRemarksViewModel()
    }
    factory<OtherNewsInfoComplexViewModel> {
        otherNewsInfoComplexViewModel()
    }
    factory<TaskDocumentsViewModel> {
        taskDocumentsViewModel()
    }
    factory<DocumentPhotosViewModel> {
        documentPhotosViewModel()
    }
    factory<InvitationWaitingViewModel> {
        invitationWaitingViewModel()
    }
    factory<IssuanceOfSignatureViewModel> {
        issuanceOfSignatureViewModel()
    }
    factory<SigningInfoViewModel> {
        signingInfoViewModel()
    }
    factory<WriteElectricityManyMeterReadingsViewModel> {
        writeElectricityManyMeterReadingsViewModel()
    }
    // As with every entry, factory means two lookups of NetworkTooltipViewModel give two separate
    // objects; nothing in this module caches them.
    factory<NetworkTooltipViewModel> {
        networkTooltipViewModel()
    }
}

/**
 * The parameters the current lookup was made with (for example the SavedStateHandle that
 * stateViewModel puts first); empty when the lookup had none.
 */
@OptIn(KoinInternalApi::class)
private val Scope.parameters: ParametersHolder
    get() = _parameterStack.firstOrNull() ?: emptyParametersHolder()

// The builders the definitions above call. Those without a *Definition object wire the
// constructor here. The number of get() calls must match the constructor's parameters, so adding
// a dependency means adding a get() here.
fun Scope.homeViewModel() = HomeViewModel(get(), get(), get())
/**
 * Kotlin infers the type of each get() from the constructor parameter it fills. Reordering the
 * constructor's parameters therefore needs no change here, and only a change in their count does.
 */
fun Scope.complexFilterViewModel() = ComplexFilterViewModel(get(), get(), get())
/**
 * Passes the scope itself, so the definition call can resolve dependencies from it, and the
 * current lookup parameters. These are the empty holder when the screen was requested with none.
 */
fun Scope.complexCardViewModel() = ComplexCardViewModelDefinition(this, parameters)
fun Scope.bigMapFromComplexCardViewModel() = BigMapFromComplexCardViewModelDefinition(this, parameters)
fun Scope.flatsViewModel() = FlatsViewModelDefinition(this, parameters)
fun Scope.selectBenefitInFlatViewModel() = SelectBenefitInFlatViewModelDefinition(this, parameters)
fun Scope.contactViewModel() = ContactViewModelDefinition(this, parameters)
fun Scope.contactConfirmViewModel() = ContactConfirmViewModelDefinition(this, parameters)
fun Scope.smsKeyViewModel() = SmsKeyViewModelDefinition(this, parameters)
fun Scope.signUpStep1ViewModel() = SignUpStep1ViewModel(get(), get())
/**
 * A single dependency, resolved by type from the scope; no lookup parameters are read.
 */
fun Scope.saveFlatFilterViewModel() = SaveFlatFilterViewModel(get())
fun Scope.savedFiltersViewModel() = SavedFiltersViewModel(get(), get())
fun Scope.regionViewModel() = RegionViewModel(get())
/**
 * UpdateSettlementViewModel and SignUpStep2ViewModel each take three scope lookups. Neither reads
 * lookup parameters, so arguments passed when requesting them are dropped.
 */
fun Scope.updateSettlementViewModel() = UpdateSettlementViewModel(get(), get(), get())
fun Scope.signUpStep2ViewModel() = SignUpStep2ViewModel(get(), get(), get())
fun Scope.manipulateSavedFiltersViewModel() = ManipulateSavedFiltersViewModel(get())
fun Scope.servicesListViewModel() = ServicesListViewModel(get())
internal fun Scope.aboutPikComfortViewModel() = AboutPikComfortViewModel(get())
fun Scope.locationEntranceViewModel() = LocationEntranceViewModel(get())

// The SavedStateHandle is passed in as the first definition parameter
fun Scope.postamatTermsViewModel() =
    PostamatTermsViewModel(get(), get(), parameters.elementAt(0, SavedStateHandle::class))
/**
 * Unlike the postamat builder just above, this one reads no parameters.
 */
fun Scope.refuseToSignHelpViewModel() = RefuseToSignHelpViewModel(get())
fun Scope.stepsDescriptionHelpViewModel() = StepsDescriptionHelpViewModel(get(), get())
/**
 * Every builder from here to the end of the file forwards the scope and the current parameters to
 * its *Definition call; none of them calls get() itself.
 */
fun Scope.btiPaymentProcessViewModel() = BTIPaymentProcessViewModelDefinition(this, parameters)
fun Scope.btiRepeatPaymentViewModel() = BTIRepeatPaymentViewModelDefinition(this, parameters)
fun Scope.beforeInvitationViewModel() = BeforeInvitationViewModelDefinition(this, parameters)
fun Scope.invitationViewModel() = InvitationViewModelDefinition(this, parameters)
fun Scope.navigationViewModel() = NavigationViewModelDefinition(this, parameters)
fun Scope.postamatCellViewModel() = PostamatCellViewModelDefinition(this, parameters)
fun Scope.estateObjectsViewModels() = EstateObjectsViewModelsDefinition(this, parameters)
fun Scope.approveDocumentsViewModel() = ApproveDocumentsViewModelDefinition(this, parameters)
fun Scope.accountViewModel() = AccountViewModelDefinition(this, parameters)
fun Scope.loginViewModel() = LoginViewModelDefinition(this, parameters)
fun Scope.settingsViewModel() = SettingsViewModelDefinition(this, parameters)
fun Scope.checkMeterReadingsViewModel() = CheckMeterReadingsViewModelDefinition(this, parameters)
fun Scope.writeMeterReadingsViewModel() = WriteMeterReadingsViewModelDefinition(this, parameters)
fun Scope.rentViewModel() = RentViewModelDefinition(this, parameters)
fun Scope.successPaymentViewModel() = SuccessPaymentViewModelDefinition(this, parameters)
fun Scope.remarksCommentViewModel() = RemarksCommentViewModelDefinition(this, parameters)
/**
 * internal, like the builder for AboutPikComfortViewModel. The factory entry for
 * ApproveDocumentRemarksViewModel above is what makes it reachable through the public
 * viewModelModule.
 */
internal fun Scope.approveDocumentRemarksViewModel() = ApproveDocumentRemarksViewModelDefinition(this, parameters)
fun Scope.otherNewsInfoComplexViewModel() = OtherNewsInfoComplexViewModelDefinition(this, parameters)
fun Scope.taskDocumentsViewModel() = TaskDocumentsViewModelDefinition(this, parameters)
fun Scope.documentPhotosViewModel() = DocumentPhotosViewModelDefinition(this, parameters)
fun Scope.invitationWaitingViewModel() = InvitationWaitingViewModelDefinition(this, parameters)
fun Scope.issuanceOfSignatureViewModel() = IssuanceOfSignatureViewModelDefinition(this, parameters)
fun Scope.signingInfoViewModel() = SigningInfoViewModelDefinition(this, parameters)
/**
 * Split over two lines only for length; it forwards the same two values as its neighbours.
 */
fun Scope.writeElectricityManyMeterReadingsViewModel() =
    WriteElectricityManyMeterReadingsViewModelDefinition(this, parameters)
/**
 * NetworkTooltipViewModel also receives the scope and parameters; whether it uses them is decided
 * by its definition call.
 */
fun Scope.networkTooltipViewModel() = NetworkTooltipViewModelDefinition(this, parameters)
