/*
 * Builds the screen shown after a settlement is completed: a greeting, a services list, a
 * documents list, a rating card and a remarks area. Its data comes from the shared static
 * EstateCardActivity.bodySettlement, the injected AccountSettings session and two view models.
 * onViewCreated sets up adapters and click handlers, creates the survey, then observes progress,
 * services and documents. The rating card depends on the survey and on the progress bar's
 * visibility, so updateSurveyVisibility runs again after every progress change. The remarks area
 * is derived from two flags of bodySettlement, and filesSent is the SendFilesParent callback that
 * confirms a send.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.android.ext.android.getDefaultScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.settlement.adapters.ManageDocumentAdapter
import ru.zenrara.mobile.account.settlement.adapters.ServicesAdapter
import ru.zenrara.mobile.account.settlement.dialogs.FileActionsFragment
import ru.zenrara.mobile.account.settlement.dialogs.SendFileToEmailFragment
import ru.zenrara.mobile.account.settlement.dialogs.SendFilesParent
import ru.zenrara.mobile.account.settlement.utils.GetCategory
import ru.zenrara.mobile.account.settlement.viewmodels.SettlementCompletedViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SettlementCompletedViewModelFactory
import ru.zenrara.mobile.components.PikProgressBar
import ru.zenrara.mobile.databinding.DocumentsSentSnackbarBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.SurveyDialog
import ru.zenrara.mobile.main.SurveyType
import ru.zenrara.mobile.main.miscellaneous.WebActivity
import ru.zenrara.mobile.main.viewmodels.RegionViewModel
import ru.zenrara.mobile.utils.extensions.makeFromCustomView

class SettlementCompletedFragment : SettlementFragment(), SendFilesParent {

    /**
     * The factory receives the context, this fragment and an object from the Koin default scope;
     * it is built lazily on first access, which happens inside onViewCreated once the fragment is
     * attached.
     */
    internal val viewModel: SettlementCompletedViewModel by viewModels {
        SettlementCompletedViewModelFactory(
            requireContext(),
            this,
            getDefaultScope().get()
        )
    }

    private val regionViewModel: RegionViewModel by viewModel()

    private val session: AccountSettings by inject()

    private var adapter: ServicesAdapter? = null
    /**
     * Assigned partway through onViewCreated, so updateSurveyVisibility must not run before that
     * assignment or the lateinit access throws.
     */
    internal lateinit var survey: SurveyDialog

    override val layout: Int
        get() = R.layout.fragment_settlement_completed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped service opens its link with the session token added as a query parameter; items
        // with a null link do nothing.
        adapter = ServicesAdapter { serviceItem ->
            serviceItem.link?.let { WebActivity.start(requireContext(), "$it?token=${session.userToken}", true) }
        }

        // The first callback opens the file actions dialog for the item's URL, and the second
        // opens the send-to-email dialog for the item's document type.
        manageDocumentsAdapter = ManageDocumentAdapter({ item ->
            FileActionsFragment.newInstance(item.url)
                .show(childFragmentManager, "FILE_ACTIONS")
        }, { item ->
            SendFileToEmailFragment.newInstance(
                item.type.type
            ).show(childFragmentManager, "SEND_FILE")
        })

        val headerTextView = requireView().findViewById<TextView>(R.id.header_text_view)
        headerTextView.text = getString(R.string.settlement_completed_header, session.userFirstName)

        val manageDocumentsRecycler = requireView().findViewById<RecyclerView>(R.id.manage_documents_recycler)
        manageDocumentsRecycler.adapter = manageDocumentsAdapter

        val servicesRecyclerView = requireView().findViewById<RecyclerView>(R.id.services_recycler_view)
        servicesRecyclerView.adapter = adapter

        // The listener is replaced on each tap so that the card is re-evaluated when the survey
        // finishes and disappears once it has been rated.
        requireView().findViewById<MaterialCardView>(R.id.rating_card).setOnClickListener {
            survey.listener = { updateSurveyVisibility() }
            survey.start()
        }

        requireView().findViewById<MaterialButton>(R.id.show_all_programs_button).setOnClickListener {
            (parentFragment as? SettlementCompletedContainerFragment)?.goToServices()
        }

        // Hands the session's user fields and the last region location to LoginActivity, then
        // finishes this activity so back navigation does not return here.
        requireView().findViewById<MaterialButton>(R.id.next).setOnClickListener {
            val uphone = session.userName
            val uname = session.userFio
            val uinitial = session.userInitial

            val intent = Intent(requireContext(), LoginActivity::class.java)

            intent.putExtra("uphone", uphone)
            intent.putExtra("uname", uname)
            intent.putExtra("uinitial", uinitial)
            intent.putExtra("last_loc", regionViewModel.getLocation())
            startActivity(intent)
            requireActivity().finish()
        }

        // Starts the progress bar and re-checks the rating card; the category request runs only if
        // the host is a PikActivity, and its callback finishes the activity.
        requireView().findViewById<MaterialButton>(R.id.add_remarks_button).setOnClickListener {
            requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()
            updateSurveyVisibility()
            val activity = requireActivity() as? PikActivity
            activity?.let {
                GetCategory.requestDataAndExecuteSelectRoom(it) {
                    requireActivity().finish()
                }
            }
        }

        // Requires the host activity to be a PikActivity. listenerLoad re-checks the card after
        // the survey data loads, because isRated can change then.
        survey = SurveyDialog(
            requireActivity() as PikActivity,
            SurveyType.FINAL_SETTLEMENT
        )
        survey.listenerLoad = { updateSurveyVisibility() }
        survey.loadData()

        val serviceInfo = session.serviceInfo

        // While loading, the progress bar and its background are shown and the documents list and
        // next button are hidden; when loading stops, that is reversed.
        viewModel.progressState.observe(viewLifecycleOwner) { inProgress ->
            requireView().findViewById<PikProgressBar>(R.id.progress).visibility =
                if (inProgress) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.progress_background).visibility =
                if (inProgress) View.VISIBLE else View.GONE
            requireView().findViewById<RecyclerView>(R.id.manage_documents_recycler).visibility =
                if (!inProgress) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialButton>(R.id.next).visibility =
                if (!inProgress) View.VISIBLE else View.GONE

            // Loading hides both remarks controls; afterwards they are recomputed from
            // bodySettlement, which may have changed in the meantime.
            if (inProgress) {
                requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()
                updateSurveyVisibility()
                requireView().findViewById<MaterialButton>(R.id.add_remarks_button).visibility = View.GONE
                requireView().findViewById<MaterialCardView>(R.id.remarks_card).visibility = View.GONE
            } else {
                requireView().findViewById<PikProgressBar>(R.id.progress).stopProgress()
                updateSurveyVisibility()

                // A null bodySettlement or a null creatingRemarksAvailable counts as outdated,
                // while hadRemarks is true only when it is explicitly true.
                val remarksIsOutdated = EstateCardActivity.bodySettlement?.creatingRemarksAvailable != true
                val hadRemarks = EstateCardActivity.bodySettlement?.hadRemarks == true
                updateRemarks(remarksIsOutdated, hadRemarks)
            }
        }

        // Sets the initial state before any progress event arrives.
        val remarksIsOutdated = EstateCardActivity.bodySettlement?.creatingRemarksAvailable != true
        val hadRemarks = EstateCardActivity.bodySettlement?.hadRemarks == true
        updateDescription()
        updateRemarks(remarksIsOutdated, hadRemarks)
        updateRemarksDescription(
            remarksIsOutdated,
            EstateCardActivity.bodySettlement?.creatingRemarksDate
        )

        viewModel.loadServices(serviceInfo, 3).observe(viewLifecycleOwner) { items ->
            adapter?.submitList(items)
        }

        // Only the first document URL and the first act URL are used; each is null if its list is
        // missing or empty.
        val url = EstateCardActivity.bodySettlement?.documents?.getOrNull(0)?.url
        val actUrl = EstateCardActivity.bodySettlement?.act?.getOrNull(0)?.url

        // Every emission of the outer LiveData registers new inner observers bound to
        // viewLifecycleOwner, so the list is submitted once right away and again after the sizes
        // load.
        viewModel.getMangeDocuments(url, actUrl).observe(viewLifecycleOwner) { items ->
            // Once the file sizes are loaded, the documents are fetched again to show them
            viewModel.getDocumentsFileSize(items).observe(viewLifecycleOwner) {
                viewModel.getMangeDocuments(url, actUrl).observe(viewLifecycleOwner) { docs ->
                    manageDocumentsAdapter?.submitList(docs)
                }
            }
            manageDocumentsAdapter?.submitList(items)
        }
    }

    /**
     * The card is visible only if the survey is not rated and the progress bar is not visible. For
     * example, unrated with progress shown gives GONE, and unrated with progress hidden gives
     * VISIBLE.
     */
    internal fun updateSurveyVisibility() {
        requireView().findViewById<MaterialCardView>(R.id.rating_card).visibility =
            if (!survey.isRated && requireView().findViewById<PikProgressBar>(R.id.progress).visibility != View.VISIBLE
            ) View.VISIBLE else View.GONE
    }

    /**
     * If there were remarks and the window is closed, all three views are hidden. If the window is
     * open, the add button shows and the card hides. If it is closed with no remarks, the card
     * shows and the button hides. In both of the last two cases the description stays visible.
     */
    private fun updateRemarks(remarksIsOutdated: Boolean, hadRemarks: Boolean) {
        if (hadRemarks && remarksIsOutdated) {
            requireView().findViewById<MaterialButton>(R.id.add_remarks_button).visibility = View.GONE
            requireView().findViewById<MaterialCardView>(R.id.remarks_card).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.remarks_description).visibility = View.GONE
        } else {
            requireView().findViewById<MaterialButton>(R.id.add_remarks_button).visibility =
                if (!remarksIsOutdated) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialCardView>(R.id.remarks_card).visibility =
                if (remarksIsOutdated) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.remarks_description).visibility = View.VISIBLE

        }
    }

    /**
     * Created in onViewCreated and reached by the document observers; it stays null until then.
     */
    internal var manageDocumentsAdapter: ManageDocumentAdapter? = null

    /**
     * Anchors the snackbar at R.id.root with empty text; makeFromCustomView puts the inflated
     * layout inside it, and its close action dismisses it. The let block only yields LENGTH_SHORT.
     */
    override fun filesSent() {
        val snackBar = Snackbar.make(
            requireView().findViewById(R.id.root),
            "", requireView().let { Snackbar.LENGTH_SHORT }
        )

        val customView = DocumentsSentSnackbarBinding
            .inflate(layoutInflater, null, false)

        customView.snackbarCloseAction.setOnClickListener {
            snackBar.dismiss()
        }

        snackBar.makeFromCustomView(customView.root)
        snackBar.show()
    }

    private fun updateDescription() {
        // A null bodySettlement falls through to the plain description.
        if (EstateCardActivity.bodySettlement?.hadRemarks == true) {
            requireView()
                .findViewById<TextView>(R.id.description_text_view)
                .setText(R.string.settlement_completed_description_with_remarks)
        } else {
            requireView()
                .findViewById<TextView>(R.id.description_text_view)
                .setText(R.string.settlement_completed_description)
        }
    }

    /**
     * An outdated window shows fixed text. Otherwise the server time in the yyyy-MM-dd HH:mm:ss
     * pattern is reformatted as day, month name and time in Russian, and a null input leaves the
     * deadline empty.
     */
    private fun updateRemarksDescription(remarksIsOutdated: Boolean, limitDateStr: String?) {
        if (remarksIsOutdated) {
            requireView()
                .findViewById<TextView>(R.id.remarks_description)
                .text = getString(R.string.can_add_remarks_after_timeout_description)
        } else {
            val outputDateFormat = SimpleDateFormat("d MMMM HH:mm", Locale.forLanguageTag("ru"))
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val deadline = if(limitDateStr == null) "" else inputDateFormat.parse(limitDateStr)?.let { outputDateFormat.format(it) } ?: ""
            requireView()
                .findViewById<TextView>(R.id.remarks_description)
                .text = getString(R.string.can_add_remarks_after_timeout_description_limited, deadline)
        }
    }

}
