/*
 * Shows the settlement documents for approval in a list of a header and document items, with the
 * continue button visible only once no document is left in the None remarks state. On first
 * creation it reads the shared EstateCardActivity.bodySettlement to decide whether to hand control
 * to the parent container's waiting stage, and to save or reset the local stage. The list is
 * reloaded at startup, after remarks return from the remarks screen, and whenever progress ends.
 * Continue runs a survey, and when the survey completes the settlement is sent and the result goes
 * to the parent.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.ApproveDocumentsActivity
import ru.zenrara.mobile.account.settlement.adapters.delegate.ApproveDocumentDelegate
import ru.zenrara.mobile.account.settlement.adapters.delegate.ApproveDocumentHeaderDelegate
import ru.zenrara.mobile.account.settlement.adapters.items.ApproveDocumentsItem
import ru.zenrara.mobile.account.settlement.dialogs.ManyFileActionsFragment
import ru.zenrara.mobile.account.settlement.model.DocumentRemarksState
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.viewmodels.ApproveDocumentsViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SigningInfoViewModel
import ru.zenrara.mobile.databinding.FragmentApproveDocumentsBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PikBindingFragment
import ru.zenrara.mobile.main.SurveyDialog
import ru.zenrara.mobile.main.SurveyType
import ru.zenrara.mobile.main.adapters.DelegateListAdapter

class DocumentApproveFragment : PikBindingFragment<FragmentApproveDocumentsBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentApproveDocumentsBinding = FragmentApproveDocumentsBinding::inflate

    internal val viewModel by stateViewModel<ApproveDocumentsViewModel>()
    private val signingInfoViewModel by viewModel<SigningInfoViewModel>()
    private var documentsAdapter: DelegateListAdapter? = null
    private lateinit var session: AccountSettings
    private lateinit var survey: SurveyDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        session = AccountSettings(requireContext())

        // Runs only on first creation, so a recreated fragment does not notify the parent again or
        // overwrite the saved local stage.
        if (savedInstanceState == null) {
            val settlementData = EstateCardActivity.bodySettlement
            // Waiting starts when settlement data is missing, still loading, or already at
            // coordinationSettlementDocsWaiting; a loaded settlement at any other stage leaves the
            // list usable.
            if (settlementData != null && !settlementData.loading) {
                if (settlementData.stage == "coordinationSettlementDocsWaiting") waitNextStage(true)
            } else waitNextStage(true)
            // обновляем stage только при первом открытии
            if (settlementData?.stage == "startPage") {
                session.saveLocalStage(
                    localStageName = LocalStages.ApproveDocuments.stageName,
                    associatedServerStageName = settlementData?.stage
                )
            } else session.saveLocalStage("", "")
        }

        // обновляем список документов после возврата с экрана замечаний
        requireActivity().supportFragmentManager.setFragmentResultListener("REMARKS_DOCUMENT_RESULT_KEY", this) { _, bundle ->
            val documentId = bundle.getLong("DOCUMENT_ID")
            viewModel.addRemarks(documentId)
            fillDocumentList()
        }

        // A tap opens a document only if it has a url and the host is an ApproveDocumentsActivity;
        // otherwise nothing happens.
        documentsAdapter = DelegateListAdapter.newInstance(
            ApproveDocumentDelegate { item ->
                item.url?.let { url ->
                    (requireActivity() as? ApproveDocumentsActivity)?.openDocument(item.documentName, item.documentId, url)
                }
            },
            ApproveDocumentHeaderDelegate(session, signingInfoViewModel, viewLifecycleOwner)
        )

        binding.listDocSigning.adapter = documentsAdapter
        binding.downloadDocumentsButton.setOnClickListener {
            // Both lists are mapped from the same documents list, so index i refers to the same
            // document in each; with no settlement both are empty.
            val urls = EstateCardActivity.bodySettlement?.documents?.map { document -> document.url } ?: emptyList()
            val types = EstateCardActivity.bodySettlement?.documents?.map { document -> document.type.orEmpty() } ?: emptyList()
            ManyFileActionsFragment.newInstance(url = urls, fileNames = types)
                .show(childFragmentManager, "FILE_ACTIONS")
        }
        fillDocumentList()
        binding.continueButton.setOnClickListener {
            // survey is assigned further down only when the host is a PikActivity, so this handler
            // depends on that host. Once the survey finishes, putSettlement's haveRemarks result
            // is forwarded to the parent.
            survey.listener = {
                viewModel.putSettlement(EstateCardActivity.id_select)
                    .observe(viewLifecycleOwner) { haveRemarks -> waitNextStage(haveRemarks) }
            }
            survey.start()
        }
        viewModel.getRemarksCategories()
        (requireActivity() as? PikActivity)?.let { activity ->
            survey = SurveyDialog(activity, SurveyType.DOC_SIGNING)
            survey.loadData()
        }

        viewModel.progressState.observe(viewLifecycleOwner) { show ->
            binding.progress.visibility = if (show) View.VISIBLE else View.GONE
            binding.progressBackground.visibility = if (show) View.VISIBLE else View.GONE
            // Continue is hidden while progress shows; when progress ends, fillDocumentList
            // reloads the list and decides the button's visibility again.
            if (show) {
                binding.progress.startProgress()
                binding.continueButton.visibility = View.GONE
            } else {
                binding.progress.stopProgress()
                fillDocumentList()
            }
        }
    }

    private fun fillDocumentList() {
        viewModel.getDocumentItems().observe(viewLifecycleOwner) { list ->
            val items = list.filterIsInstance<ApproveDocumentsItem>()
            val areAllDocumentsApproved = items.none { it.state == DocumentRemarksState.None }

            binding.continueButton.visibility = if (areAllDocumentsApproved) View.VISIBLE else View.GONE
            binding.notApprovedDescriptionTextView.visibility = if (!areAllDocumentsApproved) View.VISIBLE else View.GONE
            documentsAdapter?.submitList(list)
        }
    }

    /**
     * The safe cast makes this a no-op when the parent is not a DocumentApproveContainerFragment.
     */
    internal fun waitNextStage(haveRemarks: Boolean) {
        (parentFragment as? DocumentApproveContainerFragment)?.waitingManagerStage(haveRemarks)
    }
}
