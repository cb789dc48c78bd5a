/*
 * Shows a document in a WebView so the user can either agree to it or attach remarks before
 * returning. The URL, name and id arrive in the arguments set by newInstance, and the view model
 * is created with the same id. Remarks are written in RemarksCommentFragment, whose result comes
 * back through the child fragment manager, goes to the view model, and is followed by a fresh
 * observation that redraws the remarks card, counter and buttons. Agreeing or saving posts
 * RESULT_KEY with the document id to the parent and pops the back stack. On Google Docs pages,
 * MyWebViewClient starts a repeating script runnable that onDestroyView cancels.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.garvefen.modulesdk.utils.getIntOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.delegate.DocumentAddRemarksDelegate
import ru.zenrara.mobile.account.settlement.adapters.delegate.DocumentRemarksDelegate
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarksItem
import ru.zenrara.mobile.account.settlement.dialogs.RemarksCommentFragment
import ru.zenrara.mobile.account.settlement.model.AttachmentSelectedValue
import ru.zenrara.mobile.account.settlement.viewmodels.ApproveDocumentRemarksViewModel
import ru.zenrara.mobile.databinding.FragmentApproveDocumentWebViewBinding
import ru.zenrara.mobile.main.PikBindingFragment
import ru.zenrara.mobile.main.adapters.DelegateListAdapter
import ru.zenrara.mobile.main.decorations.RecyclerViewMarginDecoration
import ru.zenrara.mobile.main.utils.StartPositionSnapHelper

class DocumentApproveWebViewFragment :
    PikBindingFragment<FragmentApproveDocumentWebViewBinding>() {

    /**
     * Passes the document id from the arguments as the view model's parameter, or null when the
     * fragment has no arguments.
     */
    private val viewModel: ApproveDocumentRemarksViewModel by viewModel {
        parametersOf(arguments?.getLong(DOC_ID_BUNDLE))
    }

    private var remarksAdapter: DelegateListAdapter? = null
    /**
     * Shared by onViewCreated, MyWebViewClient and onDestroyView; it posts to the main looper
     * because WebView calls must run on the UI thread.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Stays null until onViewCreated, and onAddRemark and onClickRemark do nothing while it is
     * null.
     */
    private var docId: Long? = null

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentApproveDocumentWebViewBinding =
        FragmentApproveDocumentWebViewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val urlStr = arguments?.getString(URL_BUNDLE)
        // getLong gives 0 when arguments exist but lack the key, so docId is null only when there
        // are no arguments at all.
        docId = arguments?.getLong(DOC_ID_BUNDLE)
        handler = Handler(Looper.getMainLooper())
        binding.docWeb.webViewClient = MyWebViewClient()
        // JavaScript must be enabled, or the javascript: URL loaded by the runnable would not run.
        binding.docWeb.settings.javaScriptEnabled = true
        binding.docWeb.settings.builtInZoomControls = true
        binding.docWeb.settings.displayZoomControls = false
        if (urlStr != null) {
            binding.docWeb.loadUrl(urlStr)
        } else {
            binding.docWeb.loadUrl("about:blank")
        }
        binding.nameDocument.text = arguments?.getString(DOC_NAME_BUNDLE)

        // Repeatedly tweaks the Google Docs viewer layout until its header is hidden
        runnable = Runnable {
            binding.docWeb.loadUrl("javascript:(function() { " +
                    "if ( document.body != null " +
                    "&& document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null " +
                    "&& document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null " +
                    "&& document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' ) " +
                    "{ " +
                    "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden'; document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px'; AndroidFunction.showPDF(); } " +
                    "} )()"
            )
            // Reposts itself every 200 ms whether or not the page changed, so the script keeps
            // running for as long as the view exists; only onDestroyView removes it.
            runnable?.let { handler?.postDelayed(it, 200) }
        }
        binding.shareDoc.setOnClickListener {
            // Shares the raw URL as plain text through the system chooser.
            ShareCompat.IntentBuilder.from(requireActivity())
                .setType("text/plain")
                .setChooserTitle("Выберите приложение")
                .setText(urlStr)
                .startChooser()
        }
        // Receives results from dialogs shown on childFragmentManager, as onAddRemark and
        // onClickRemark do, under the key those dialogs use.
        childFragmentManager.setFragmentResultListener(
            "REMARKS_COMMENT_RESULT_KEY",
            this,
        ) { _, bundle ->
            val docId = bundle.getLong("DOCUMENT_ID_BUNDLE")
            val comment = bundle.getString("COMMENT_BUNDLE")
            val attach = bundle.getIntegerArrayList("ATTACHMENTS_BUNDLE") ?: arrayListOf()
            val attachNames = bundle.getStringArrayList("ATTACHMENTS_PATHS_BUNDLE") ?: arrayListOf()
            val editItemIndex = bundle.getIntOrNull("EDIT_ITEM_INDEX")
            // Wraps the remark in a one-entry map keyed by the id cast to Int, and passes
            // editItemIndex, which is null when the bundle has no such key.
            viewModel.addRemarks(
                mapOf(
                    docId.toInt() to AttachmentSelectedValue(
                        docId,
                        comment,
                        attach,
                        attachNames,
                        true,
                    )
                ),
                editItemIndex,
            )
            // Re-observes the items so the list and counters show the remark just added or edited.
            updateRemarks()
        }
        binding.disagreeDoc.setOnClickListener {
            onAddRemark()
        }
        binding.agreeDoc.setOnClickListener {
            // Tells the view model first, then reports the id to the parent and closes the screen.
            viewModel.agree()
            setFragmentResult(RESULT_KEY, bundleOf(DOCUMENT_ID to docId))
            parentFragmentManager.popBackStack()
        }
        remarksAdapter = DelegateListAdapter.newInstance(
            DocumentRemarksDelegate(
                onRemoveRemark = this::onRemoveRemark,
                onClick = this::onClickRemark
            ),
            DocumentAddRemarksDelegate(this::onAddRemark)
        ).apply {
            // The adapter attaches itself to the RecyclerView inside apply, so remarksAdapter and
            // the list share one instance.
            binding.remarks.addedRemarksRecyclerView.adapter = this
        }
        val horizontalSpace =
            resources.getDimension(R.dimen.dp8).toInt()
        // Sets all margins to zero except the dp8 spacing between items.
        binding.remarks.addedRemarksRecyclerView.addItemDecoration(
            RecyclerViewMarginDecoration(
                0,
                0,
                0,
                0,
                horizontalSpace,
                true
            )
        )
        // Snaps the horizontal remarks list so that an item lines up with the start edge after a
        // scroll.
        StartPositionSnapHelper().attachToRecyclerView(binding.remarks.addedRemarksRecyclerView)
        binding.remarks.saveButton.setOnClickListener {
            setFragmentResult(RESULT_KEY, bundleOf(DOCUMENT_ID to docId))
            parentFragmentManager.popBackStack()
        }
        binding.backDoc.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        updateRemarks()
    }

    override fun onDestroyView() {
        // Removes the pending runnable before the view goes away so that no further script loads
        // are posted to a destroyed WebView.
        runnable?.let { handler?.removeCallbacks(it) }
        super.onDestroyView()
    }

    private fun updateRemarks() {
        // Each call registers an observer tied to the view lifecycle. With remarksCount 2, the
        // card shows, agree and disagree are hidden, and the counter string gets 2 and 10.
        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            binding.remarks.remarksCard.isVisible = items.remarksCount > 0
            binding.disagreeDoc.isGone = items.remarksCount > 0
            binding.agreeDoc.isGone = items.remarksCount > 0
            binding.remarks.remarksCountTextView.text =
                getString(R.string.counter, items.remarksCount, 10)
            remarksAdapter?.submitList(items.items)
        }
    }

    private fun onAddRemark() {
        // Opens an empty comment dialog; its result arrives in the listener set up in
        // onViewCreated.
        docId?.let { id ->
            RemarksCommentFragment.newInstance(
                selectedId = id,
                comment = null,
                attachments = emptyList(),
                attachmentsPaths = emptyList(),
            ).show(
                childFragmentManager,
                "SELECT_REMARK_COMMENT"
            )
        }
    }

    private fun onRemoveRemark(item: DocumentRemarksItem) {
        // The remark's id is cast to Int to match the keys used in addRemarks, then the list is
        // re-observed.
        viewModel.removeRemark(item.id.toInt())
        updateRemarks()
    }

    private fun onClickRemark(item: DocumentRemarksItem) {
        docId?.let { documentId ->
            viewModel.getAttachments(item.id.toInt()).observe(
                viewLifecycleOwner,
            ) {
                RemarksCommentFragment.newInstance(
                    selectedId = documentId,
                    comment = item.comment,
                    attachments = it,
                    attachmentsPaths = item.attachments.orEmpty(),
                    selectedIndex = item.id.toInt(),
                ).show(
                    childFragmentManager,
                    "SELECT_REMARK_COMMENT"
                )
            }
        }
    }

    /**
     * Inner, so it can reach the fragment's handler and runnable.
     */
    inner class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(webView: WebView?, url: String, icon: Bitmap?) {
            super.onPageStarted(webView, url, icon)
            // Only Google Docs pages start the script loop; other URLs load without it.
            if (url.startsWith("https://docs.google.com")) {
                runnable?.let { handler?.postDelayed(it, 200) }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Since && binds tighter than ||, this reloads whenever the title is empty, or when it
            // is about:blank and the URL is a Google Docs one.
            if (view.title == "" || view.title == "about:blank" && url.startsWith("https://docs.google.com")) {
                view.loadUrl(url);
            }
        }
    }

    companion object {

        fun newInstance(
            documentName: String?,
            documentId: Long,
            url: String
        ): DocumentApproveWebViewFragment {
            // Stores everything in arguments so that onViewCreated and the view model can read it
            // back.
            return DocumentApproveWebViewFragment().apply {
                arguments = bundleOf(
                    DOC_NAME_BUNDLE to documentName,
                    DOC_ID_BUNDLE to documentId,
                    URL_BUNDLE to url
                )
            }
        }

        /**
         * The parent listens under RESULT_KEY and reads the id under DOCUMENT_ID.
         */
        const val RESULT_KEY = "REMARKS_DOCUMENT_RESULT_KEY"
        const val DOCUMENT_ID = "DOCUMENT_ID"

        private const val URL_BUNDLE = "URL_BUNDLE"
        private const val DOC_NAME_BUNDLE = "DOC_NAME_BUNDLE"
        private const val DOC_ID_BUNDLE = "DOC_ID_BUNDLE"
    }
}
