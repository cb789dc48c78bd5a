package ru.zenrara.mobile.main.di

import org.koin.core.module.Module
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
 * Every entry here is keyed by its type argument alone, with no qualifier. A lookup by that exact
 * class reaches this definition. Asking for a supertype or interface of it does not resolve,
 * because no extra binding is declared. The module has an effect only once it is handed to Koin at
 * startup or through loadKoinModules.
 */
val viewModelModule: Module = module {
    // factory builds a new instance on every request, and Koin keeps no reference to it. Two
    // screens asking for the same type therefore never share one object. Any state that must
    // outlive a single instance has to sit in something the builder function receives.
    factory<HomeViewModel> {
        // The builder is called inside the lambda, so it runs at lookup time rather than when the
        // module is created. Whatever it reads from the container must be resolvable by then.
        homeViewModel()
    }
    factory<ComplexFilterViewModel> {
        complexFilterViewModel()
    }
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
    factory<AboutPikComfortViewModel> {
        aboutPikComfortViewModel()
    }
    factory<LocationEntranceViewModel> {
        locationEntranceViewModel()
    }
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
    // The binding type is the class name exactly as written here. A request must name this same
    // class to resolve.
    factory<EstateObjectsViewModels> {
        estateObjectsViewModels()
    }
    factory<ApproveDocumentsViewModel> {
        approveDocumentsViewModel()
    }
    factory<AccountViewModel> {
        accountViewModel()
    }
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
    // Like every entry above, this is registered once. Adding a second definition for the same
    // type without a qualifier would make the two compete for one key.
    factory<WriteElectricityManyMeterReadingsViewModel> {
        writeElectricityManyMeterReadingsViewModel()
    }
    factory<NetworkTooltipViewModel> {
        networkTooltipViewModel()
    }
}
