/*
 * Shows a bottom-sheet dialog where the user writes a comment for a document, attaches files, and
 * sends both back to the caller as a fragment result. newInstance packs the inputs into arguments,
 * and onViewCreated copies them into the view model only on first creation. Paths picked in
 * SelectAttachmentFragment come back through child fragment results and go to
 * viewModel.uploadFile; updateAttachments then redraws the list from viewModel.getItems. On send,
 * the current attachment ids and paths are read from the view model and posted under RESULT_KEY
 * before dismissing. While progressState is true, the send button is hidden and the file picker is
 * blocked.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garvefen.modulesdk.utils.getIntOrNull
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.delegate.DocumentCommentAddAttachment
import ru.zenrara.mobile.account.settlement.adapters.delegate.DocumentCommentAttachmentDelegate
import ru.zenrara.mobile.account.settlement.adapters.items.DocumentRemarkAttachmentItem
import ru.zenrara.mobile.account.settlement.viewmodels.RemarksCommentViewModel
import ru.zenrara.mobile.databinding.DialogRemarkCommentBinding
import ru.zenrara.mobile.main.adapters.DelegateListAdapter
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

/**
 * The caller reads the comment from the fragment result under RESULT_KEY, using the *_BUNDLE keys
 * below and EDIT_ITEM_INDEX.
 */
class RemarksCommentFragment : BaseBottomSheetFragmentPik(
    true,
    false
) {

    companion object {
        /**
         * Used here only to compute the remaining-characters counter, e.g. 40 typed characters
         * shows 110.
         */
        private const val MAX_COMMENT_LENGTH = 150

        const val RESULT_KEY = "REMARKS_COMMENT_RESULT_KEY"
        const val DOCUMENT_ID_BUNDLE = "DOCUMENT_ID_BUNDLE"
        const val COMMENT_BUNDLE = "COMMENT_BUNDLE"
        const val ATTACHMENTS_BUNDLE = "ATTACHMENTS_BUNDLE"
        const val ATTACHMENTS_PATHS_BUNDLE = "ATTACHMENTS_PATHS_BUNDLE"
        /**
         * This key is put in the result only when newInstance received a selectedIndex, so the
         * caller can tell an edit of an existing item from a new one.
         */
        const val EDIT_ITEM_INDEX = "EDIT_ITEM_INDEX"

        /**
         * The plain-string argument keys must match the reads in onViewCreated and the send
         * handler. selectedIndex is omitted rather than stored when null, so getIntOrNull later
         * returns null instead of 0.
         */
        fun newInstance(
            selectedId: Long,
            comment: String?,
            attachments: List<Int>,
            attachmentsPaths: List<String>,
            selectedIndex: Int? = null
        ) = RemarksCommentFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putLong("selectedId", selectedId)
                putString("comment", comment)
                putIntegerArrayList("attachments", ArrayList(attachments))
                putStringArrayList("attachmentsPaths", ArrayList(attachmentsPaths))
                if (selectedIndex != null) {
                    putInt("selectedIndex", selectedIndex)
                }
            }
        }
    }

    /**
     * The view model is backed by saved state and outlives view recreation, which is why seeding
     * from arguments happens only once.
     */
    val viewModel by stateViewModel<RemarksCommentViewModel>()
    lateinit var binding: DialogRemarkCommentBinding
    private var attachmentsAdapter: DelegateListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRemarkCommentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the view model already holds the lists and the EditText restores its own
        // text, so seeding again would overwrite the user's edits.
        if (savedInstanceState == null) {
            viewModel.setAttachments(arguments?.getIntegerArrayList("attachments") ?: arrayListOf())

            val commentText = arguments?.getString("comment") ?: ""
            binding.comment.setText(commentText)

            val attachPaths = arguments?.getStringArrayList("attachmentsPaths") ?: arrayListOf<String>()
            viewModel.setAttachmentPaths(attachPaths)
        }

        // Attachment rows call onRemoveItem, and the add tile opens the same picker as btnAddFile.
        attachmentsAdapter = DelegateListAdapter.newInstance(
            DocumentCommentAttachmentDelegate(::onRemoveItem),
            DocumentCommentAddAttachment(::showSelectFileDialog)
        )
        binding.attachmentsRecyclerView.adapter = attachmentsAdapter

        binding.btnAddFile.setOnClickListener {
            showSelectFileDialog()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.comment.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Any edit while the error banner is visible plays the return animation and hides the
            // banner after 1 s. The counter is refreshed on every change.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.windowFail.visibility == View.VISIBLE) {
                    val shakeAnim = AnimationUtils.loadAnimation(context, R.anim.translate_warning_top_back)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.windowFail.visibility = View.GONE
                    }, 1000)
                    binding.windowFail.startAnimation(shakeAnim)
                }
                updateCommentLength()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.commentSend.setOnClickListener {
            // An empty comment sets the error message, shows the banner and hides it again after 4
            // s. Nothing is sent.
            if (binding.comment.text.isNullOrEmpty()){

                if (binding.comment.text.isNullOrEmpty()){ binding.textWindowFail.setText("Укажите комментарий") }

                // Показать fail_window с анимацией
                binding.windowFail.visibility = View.VISIBLE
                val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.translate_warning_top)

                // Скрыть через 4 секунды
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    binding.windowFail.visibility = View.GONE
                }, 4000)

                binding.windowFail.startAnimation(shakeAnim)
            }
            else{
                // Schedules the banner to be hidden after 4 s regardless of its current
                // visibility.
                val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.translate_warning_top)
                // Скрыть через 4 секунды
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    binding.windowFail.visibility = View.GONE
                }, 4000)
                binding.windowFail.startAnimation(shakeAnim)

                if (binding.comment.text?.isNotEmpty() == true){
                    // The result is posted only once both LiveData have a value. The lists are
                    // copied into fresh ArrayLists for the bundle. For example, selectedIndex 3
                    // adds EDIT_ITEM_INDEX=3, while no index leaves that key out.
                    viewModel.getAttachments().observe(viewLifecycleOwner) { atachments ->
                        viewModel.getAttachmentPaths().observe(viewLifecycleOwner) { path ->
                            setFragmentResult(
                                RESULT_KEY,
                                bundleOf(
                                    DOCUMENT_ID_BUNDLE to arguments?.getLong("selectedId"),
                                    COMMENT_BUNDLE to binding.comment.text?.toString(),
                                    ATTACHMENTS_BUNDLE to arrayListOf<Int>().apply { addAll(atachments) },
                                    ATTACHMENTS_PATHS_BUNDLE to arrayListOf<String>().apply { addAll(path) }
                                ).apply {
                                    arguments?.getIntOrNull("selectedIndex")?.let { putInt(EDIT_ITEM_INDEX, it) }
                                }
                            )
                            dismiss()
                        }
                    }

                }

            }
        }

        // These listeners sit on childFragmentManager because the picker is shown there. Both file
        // and camera results carry PATH_BUNDLE, and a result without a path is ignored.
        childFragmentManager.setFragmentResultListener(
            "FILE_RESULT",
            this
        ) { _, args ->
            args.getString("PATH_BUNDLE")
                ?.let { onFilePathSelected(it) }
        }

        childFragmentManager.setFragmentResultListener(
            "CAMERA_RESULT",
            this
        ) { _, args ->
            args.getString("PATH_BUNDLE")
                ?.let { onCameraPathSelected(it) }
        }

        // While loading, the add and send buttons are hidden and the spinner is shown. When
        // loading ends, send reappears, but btnAddFile keeps whatever visibility updateAttachments
        // last gave it.
        viewModel.progressState.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.btnAddFile.visibility = View.GONE
            }
            binding.progressButton.visibility = if (it) View.VISIBLE else View.GONE
            binding.commentSend.visibility = if (it) View.GONE else View.VISIBLE
        }

        updateAttachments()
        updateCommentLength()
    }

    /**
     * The counter goes negative past the limit, e.g. 160 characters shows -10.
     */
    fun updateCommentLength() {
        val result = MAX_COMMENT_LENGTH - (binding.comment.text?.length ?: 0)
        binding.maxCommentLengthTextView.text = result.toString()
    }

    /**
     * The id and the path are removed by separate calls. If either call throws, the stack trace is
     * printed and the list is not refreshed.
     */
    private fun onRemoveItem(item: DocumentRemarkAttachmentItem) {
        try {
            viewModel.removeAttachment(item.id)
            viewModel.removeAttachmentPath(item.path)
            updateAttachments()
        }
        catch (ex: Exception) {ex.printStackTrace()}
    }

    /**
     * Each call registers another observer on the LiveData returned by getItems. A list with one
     * entry hides the recycler and shows btnAddFile; two or more entries do the opposite.
     */
    private fun updateAttachments() {
        viewModel.getItems().observe(viewLifecycleOwner) {
            binding.attachmentsRecyclerView.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.btnAddFile.visibility = if (it.size > 1) View.GONE else View.VISIBLE
            attachmentsAdapter?.submitList(it)
        }
    }

    private fun onFilePathSelected(path: String) {
        addFileView(path)
    }

    private fun onCameraPathSelected(path: String) {
        addFileView(path)
    }

    /**
     * The attachment list is redrawn each time the upload LiveData emits.
     */
    private fun addFileView(filePath: String) {
        viewModel
            .uploadFile(filePath)
            .observe(viewLifecycleOwner) {
                updateAttachments()
            }
    }

    private fun showSelectFileDialog() {
        Log.d("Remaeks", "isLoading = ${viewModel.progressState.value}")
        // During an upload, the banner is shown for 4 s instead of opening the picker. Otherwise
        // SelectAttachmentFragment is shown under childFragmentManager, whose FILE_RESULT and
        // CAMERA_RESULT results reach the listeners registered in onViewCreated.
        if (viewModel.progressState.value == true) {
            binding.textWindowFail.setText("Дождитесь загрузки вложения")
            binding.windowFail.visibility = View.VISIBLE
            val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.translate_warning_top)
            // Скрыть через 4 секунды
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.windowFail.visibility = View.GONE
            }, 4000)

            binding.windowFail.startAnimation(shakeAnim)
        } else {
            val dialog = SelectAttachmentFragment()
            dialog.show(childFragmentManager, "SELECT_FILE")
        }
    }

}
