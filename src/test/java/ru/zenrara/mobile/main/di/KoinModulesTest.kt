/*
 * Goes through a map from class names to parameter factories and asks the running Koin container
 * for each class. Every failure is collected into one assertion message, so all broken definitions
 * show at once. Class names are loaded by reflection under ru.zenrara.mobile; a name whose class
 * cannot be loaded is skipped, not failed. A named scope is opened before the lookups for the one
 * definition that lives in it. AppReset.afterTest stops Koin afterwards so the next test can start
 * it again.
 */
package ru.zenrara.mobile.main.di

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.StandIn

/**
 * Every type a screen asks Koin for resolves from the modules PikApplication starts, with the
 * parameters the screen passes (stateViewModel puts a SavedStateHandle first). A missing or
 * mis-wired definition, or a dependency of one that nothing provides, fails here. Types whose
 * class is not in the build yet are left to the build's own list.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    /**
     * A getter, so every parameter factory that uses it gets a new SavedStateHandle instead of
     * sharing one.
     */
    private val handle get() = SavedStateHandle()

    /** Class name below ru.zenrara.mobile to the parameters its screens pass. */
    private val requested: Map<String, () -> ParametersHolder> = mapOf(
        "main.AccountSettings" to { parametersOf() },
        "main.utils.PermissionsManager" to { parametersOf() },
        "main.utils.CashMemory" to { parametersOf() },
        "main.utils.StrapiManager" to { parametersOf() },
        "main.utils.WiFiSuggestionUtil" to { parametersOf() },
        "main.repository.CallbackRepository" to { parametersOf() },
        "main.repository.LocationRepository" to { parametersOf() },
        "retrofit.PikRequests" to { parametersOf() },
        "account.settlement.repositories.SettlementRepository" to { parametersOf() },
        "account.settlement.repositories.PaymentRepository" to { parametersOf() },
        "account.settlement.utils.MeasureFormatter" to { parametersOf() },
        "account.documents.repository.TaskDocumentsRepository" to { parametersOf() },
        "account.documents.DocumentPhotosViewModel" to { parametersOf() },
        "account.documents.TaskDocumentsViewModel" to { parametersOf() },
        "account.estate.viewmodels.EstateObjectsViewModels" to { parametersOf("м²") },
        "account.estate.viewmodels.RentViewModel" to { parametersOf(handle) },
        "account.login.viewmodels.LoginViewModel" to { parametersOf() },
        "account.profile.viewmodels.AccountViewModel" to { parametersOf() },
        "account.settings.viewmodels.SettingsViewModel" to { parametersOf() },
        "account.settlement.viewmodels.AboutPikComfortViewModel" to { parametersOf() },
        "account.settlement.viewmodels.ApproveDocumentRemarksViewModel" to { parametersOf(1L) },
        "account.settlement.viewmodels.ApproveDocumentsViewModel" to { parametersOf(handle) },
        "account.settlement.viewmodels.BTIPaymentProcessViewModel" to { parametersOf() },
        "account.settlement.viewmodels.BTIRepeatPaymentViewModel" to { parametersOf() },
        "account.settlement.viewmodels.BeforeInvitationViewModel" to { parametersOf() },
        "account.settlement.viewmodels.CheckMeterReadingsViewModel" to { parametersOf() },
        "account.settlement.viewmodels.InvitationViewModel" to { parametersOf() },
        "account.settlement.viewmodels.InvitationWaitingViewModel" to { parametersOf() },
        "account.settlement.viewmodels.IssuanceOfSignatureViewModel" to { parametersOf() },
        "account.settlement.viewmodels.LocationEntranceViewModel" to { parametersOf() },
        "account.settlement.viewmodels.NavigationViewModel" to { parametersOf() },
        "account.settlement.viewmodels.PostamatCellViewModel" to { parametersOf() },
        "account.settlement.viewmodels.PostamatTermsViewModel" to { parametersOf(handle) },
        "account.settlement.viewmodels.RefuseToSignHelpViewModel" to { parametersOf() },
        "account.settlement.viewmodels.RemarksCommentViewModel" to { parametersOf(handle) },
        "account.settlement.viewmodels.ServicesListViewModel" to { parametersOf() },
        "account.settlement.viewmodels.SigningInfoViewModel" to { parametersOf() },
        "account.settlement.viewmodels.StepsDescriptionHelpViewModel" to { parametersOf() },
        "account.settlement.viewmodels.SuccessPaymentViewModel" to { parametersOf() },
        "account.settlement.viewmodels.UpdateSettlementViewModel" to { parametersOf() },
        "account.settlement.viewmodels.WriteElectricityManyMeterReadingsViewModel" to {
            // Parameters are passed by position: the handle first, then the four lists in the
            // order the definition reads them.
            parametersOf(handle, listOf("t1"), listOf("Day"), arrayListOf(""), listOf<String>())
        },
        "account.settlement.viewmodels.WriteMeterReadingsViewModel" to { parametersOf(handle, listOf<String>()) },
        "complex.excursion.SignUpStep1ViewModel" to { parametersOf() },
        "complex.excursion.SignUpStep2ViewModel" to { parametersOf() },
        "complex.excursion.SmsKeyViewModel" to { parametersOf() },
        "complex.newinfo.viewModels.OtherNewsInfoComplexViewModel" to { parametersOf() },
        "complex.viewmodels.ComplexCardViewModel" to { parametersOf() },
        "components.viewmodels.NetworkTooltipViewModel" to { parametersOf() },
        "flat_card.viewmodels.SelectBenefitInFlatViewModel" to { parametersOf() },
        "flats.viewmodels.FlatsViewModel" to { parametersOf() },
        "flats.viewmodels.SaveFlatFilterViewModel" to { parametersOf() },
        "home.filter.viewmodels.ComplexFilterViewModel" to { parametersOf() },
        "home.filter.viewmodels.ManipulateSavedFiltersViewModel" to { parametersOf() },
        "home.map.BigMapFromComplexCardViewModel" to { parametersOf() },
        "home.viewmodels.HomeViewModel" to { parametersOf() },
        "home.viewmodels.SavedFiltersViewModel" to { parametersOf() },
        "main.contact_us.viewmodels.ContactConfirmViewModel" to { parametersOf() },
        "main.contact_us.viewmodels.ContactViewModel" to { parametersOf() },
        "main.viewmodels.RegionViewModel" to { parametersOf() },
    )

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    @Test
    fun everyRequestedTypeResolves() {
        StandIn.start()
        // GlobalContext.get() throws if no Koin context has been started. A failed start therefore
        // fails here, not as one failure per type.
        val koin = GlobalContext.get()
        // DocumentPhotosViewModel's repository lives in the scope TasksDocumentsActivity opens.
        koin.getOrCreateScope("LOAD_FILE_SCOPE1", named("LOAD_FILE_SCOPE"))

        // mapNotNull drops both skipped classes (null from the elvis return) and successful
        // lookups (null from exceptionOrNull). Only the failure lines are left.
        val failures = requested.mapNotNull { (name, parameters) ->
            val clazz = runCatching { Class.forName("ru.zenrara.mobile.$name").kotlin }.getOrNull()
                ?: return@mapNotNull null
            // Resolves by KClass with no qualifier. The lambda builds the parameters at resolution
            // time, so each lookup gets fresh ones.
            runCatching { koin.get<Any>(clazz, null) { parameters() } }
                .exceptionOrNull()?.let { "$name: $it" }
        }

        // The joined failures form the assertion message, one "name: exception" per line. An empty
        // list passes, and any entry fails the test with every failure listed.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
