/*
 * Shows a draggable bottom sheet where the user reviews, adds and deletes the files attached to
 * one document, then sends them. The document arrives in the arguments and is handed to the view
 * model. The fragment renders the view model's LiveData as a two-column grid, a loading row,
 * upload progress and the send button. Adding a file first goes through the storage permission
 * observer, then the system document picker; the chosen file is read and passed to the view model.
 * On dismiss, the view model's update flag is published as a fragment result.
 */
package ru.zenrara.mobile.account.documents

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.GridDivider
import ru.zenrara.mobile.databinding.FragmentDocumentPhotosBinding
import ru.zenrara.mobile.entities.documents.UserDocument
import ru.zenrara.mobile.main.adapters.LoadingListAdapter
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.ActivityResult
import ru.zenrara.mobile.main.utils.OnePermissionLifecycleObserver
import ru.zenrara.mobile.main.utils.Utils

class DocumentPhotosFragment : BaseBottomSheetFragmentPik(isDraggable = true) {

    private lateinit var binding: FragmentDocumentPhotosBinding
    /**
     * Both callbacks touch the lazy view model only when the user taps an item, so the view model
     * is resolved on first use rather than when the fragment is constructed.
     */
    private val documentsPhotoAdapter =
        DocumentsPhotoAdapter(
            deletePhotoCallback = { documentPhotosViewModel.deleteDocumentPhoto(it) },
            loadPhotoCallback = { checkPermissionForOpenFile() }
        )
    private val loadingAdapter by lazy {
        LoadingListAdapter()
    }
    /**
     * In the combined list the RecyclerView shows, rows from loadingAdapter come before the photo
     * rows.
     */
    private val concatAdapter = ConcatAdapter(loadingAdapter, documentsPhotoAdapter)

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * this is a property initializer. A null Uri means the picker was cancelled, and nothing is
     * added.
     */
    private val openDocumentLauncher =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { activityResult ->
            activityResult ?: return@registerForActivityResult
            documentPhotosViewModel.addLocalDocument(ActivityResult.readAnyFile(requireActivity(), activityResult))
        }

    /**
     * openFileDialog is the success callback, so the picker opens only through this observer's
     * success path.
     */
    private val storagePermissionLauncher = OnePermissionLifecycleObserver(
        fragment = this,
        permissionName = Manifest.permission.READ_EXTERNAL_STORAGE,
        isNeedDescriptionBefore = true,
        onSuccessCallback = ::openFileDialog
    )

    /**
     * Resolved through Koin on first access, which happens in onViewCreated or later in a
     * callback.
     */
    private val documentPhotosViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<DocumentPhotosViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDocumentPhotosBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The document may be absent. The title and requirements then keep their layout defaults,
        // and the view model is never given a document.
        val needUpdateDocument = this.arguments?.getParcelable<UserDocument?>("DOCUMENT")
        binding.documentNameTextView.text = needUpdateDocument?.title

        binding.photoRequirementsClickTextView.setOnClickListener {
            // The tag lookup stops repeated taps from stacking a second requirements sheet.
            if (childFragmentManager.findFragmentByTag(DocumentPhotoRequirementsFragment::class.java.toString()) == null) {
                DocumentPhotoRequirementsFragment().show(
                    childFragmentManager,
                    DocumentPhotoRequirementsFragment::class.java.toString()
                )
            }
        }
        needUpdateDocument?.photoRequirements?.let { requirementsText ->
            binding.photoRequirementsTextView.text = requirementsText
        }

        // Each row gets one or two of the two columns. For example, with [DocumentWithPhoto,
        // DocumentWithPhoto, LoadMorePhoto(isFirstLoad=false)], positions 0 and 1 sit side by side
        // and position 2 takes one column. Position 3, which equals the list size, spans both
        // columns.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == documentsPhotoAdapter.currentList.size) {
                    2
                } else {
                    val documentPhotoState = documentsPhotoAdapter.currentList[position]
                    when {
                        documentPhotoState is DocumentPhotosViewModel.DocumentPhotoState.SpaceItem -> 2
                        documentPhotoState is DocumentPhotosViewModel.DocumentPhotoState.LoadPhotoError -> 2
                        // This branch must stay above the plain LoadMorePhoto branch. Otherwise a
                        // first-load tile would match that branch and get only one column.
                        documentPhotoState is DocumentPhotosViewModel.DocumentPhotoState.LoadMorePhoto && documentPhotoState.isFirstLoad ->
                            2

                        documentPhotoState is DocumentPhotosViewModel.DocumentPhotoState.LoadMorePhoto -> 1
                        documentPhotoState is DocumentPhotosViewModel.DocumentPhotoState.DocumentWithPhoto -> 1
                        else -> 2
                    }
                }
            }
        }

        // After every insert, the list scrolls to the last row of the combined adapter, so newly
        // added files come into view. The insert callback always brings at least one item, so
        // itemCount - 1 is never negative.
        documentsPhotoAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.photosRecyclerView.adapter?.let { adapter ->
                    binding.photosRecyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        })

        binding.photosRecyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = concatAdapter
            addItemDecoration(
                GridDivider(
                    8,
                    topSpacing = 4,
                    bottomSpacing = 4
                )
            )
        }
        // Observers are registered after this call. LiveData delivers its latest value when
        // observed, so nothing the view model sets here is missed.
        needUpdateDocument?.let { documentPhotosViewModel.addUserDocument(it) }

        documentPhotosViewModel.isLoading.observe(this) { isLoading ->
            loadingAdapter.progressVisible(isLoading)
            // Clearing the photos while loading leaves only the progress row visible.
            if (isLoading) {
                documentsPhotoAdapter.submitList(emptyList())
            }
        }

        documentPhotosViewModel.documentPhotoList.observe(this) { documentList ->
            documentsPhotoAdapter.setData(documentList)
        }

        binding.sendFilesButton.setOnClickListener {
            documentPhotosViewModel.sendToCrm()
        }

        binding.closeButton.setOnClickListener { dismiss() }

        documentPhotosViewModel.uploadedPercents.observe(this) {
            binding.uploadFileProgressBar.progress = it
        }

        documentPhotosViewModel.loadingFileState.observe(this) {
            // Null states are ignored and leave the current UI unchanged.
            it ?: return@observe
            when (it) {
                // Nothing hides only the send button. The grid and upload views keep whatever
                // visibility they had.
                DocumentPhotosViewModel.LoadingState.Nothing -> Utils.visibleOrGone(binding.sendFilesButton, false)
                DocumentPhotosViewModel.LoadingState.HaveFilesToSend -> {
                    Utils.visibleOrGone(binding.uploadFileLinearLayout, false)
                    binding.sendFilesButton.apply {
                        text = "Отправить"
                        Utils.visibleOrGone(this, true)
                    }
                }

                // The orange background set here stays through UploadFinished and the error
                // states, until DocumentSent replaces it with green. Any error rows are cleared
                // while the grid is hidden.
                DocumentPhotosViewModel.LoadingState.Uploading -> {
                    Utils.visibleOrGone(binding.uploadFileLinearLayout, true)
                    documentsPhotoAdapter.showError(isShowError = false, isUploadingError = false)
                    binding.sendFilesButton.apply {
                        Utils.visibleOrGone(this, false)
                        background = resources.getDrawable(R.drawable.rectangle_orange8)
                    }

                    Utils.visibleOrGone(binding.photosRecyclerView, false)
                }

                DocumentPhotosViewModel.LoadingState.UploadFinished -> {
                    Utils.visibleOrGone(binding.photosRecyclerView, true)
                    Utils.visibleOrGone(binding.uploadFileLinearLayout, false)
                    binding.sendFilesButton.apply {
                        Utils.visibleOrGone(this, true)
                        text = "Отправить"
                    }
                }

                // The text is emptied so the three-dot animation shows over the button instead of
                // a label.
                DocumentPhotosViewModel.LoadingState.Loading -> {
                    Utils.visibleOrGone(binding.loadingThreePointsLinearLayout, true)
                    binding.sendFilesButton.apply {
                        text = ""
                        Utils.visibleOrGone(this, true)
                    }
                }

                DocumentPhotosViewModel.LoadingState.DocumentSent -> {
                    Utils.visibleOrGone(binding.loadingThreePointsLinearLayout, false)
                    binding.sendFilesButton.apply {
                        text = "Документы отправлены"
                        Utils.visibleOrGone(this, true)
                        background = resources.getDrawable(R.drawable.rectangle_green8)
                    }
                    // dismiss() triggers onDismiss, which publishes the fragment result to the
                    // caller.
                    dismiss()
                }

                DocumentPhotosViewModel.LoadingState.FileUploadingError -> {
                    Utils.visibleOrGone(binding.uploadFileLinearLayout, false)
                    // isUploadingError tells the adapter this is an upload failure. The
                    // connection-error branch below passes false but otherwise restores the same
                    // views.
                    documentsPhotoAdapter.showError(isShowError = true, isUploadingError = true)
                    Utils.visibleOrGone(binding.photosRecyclerView, true)
                    Utils.visibleOrGone(binding.sendFilesButton, false)
                }

                DocumentPhotosViewModel.LoadingState.ConnectionError -> {
                    Utils.visibleOrGone(binding.uploadFileLinearLayout, false)
                    documentsPhotoAdapter.showError(isShowError = true, isUploadingError = false)

                    Utils.visibleOrGone(binding.photosRecyclerView, true)
                    Utils.visibleOrGone(binding.sendFilesButton, false)
                }
            }
        }
        // The emitted value is unused; each emission runs one round of the dot animation.
        documentPhotosViewModel.timerLoading.observe(this) {
            addLoadAnimation()
        }
    }

    private fun checkPermissionForOpenFile() {
        storagePermissionLauncher.checkPermission()
    }

    private fun openFileDialog() {
        openDocumentLauncher.launch(arrayOf("application/*", "image/*"))
    }

    private fun addLoadAnimation() {
        // Each dot animates for 1000 ms and then snaps to a new alpha. The first fades to 0.5 and
        // is set to 0.8, the second rises to 0.8 and is set to 0.5, and the third rises to 0.8 and
        // is set to 0.2. The next tick therefore starts from these values, which makes the dots
        // alternate.
        ViewCompat.animate(binding.firstDotView)
            .withEndAction {
                binding.firstDotView.alpha = 0.8F
            }.alpha(0.5f).setDuration(1000)
        ViewCompat.animate(binding.secondDotView)
            .withEndAction {
                binding.secondDotView.alpha = 0.5F
            }.alpha(0.8f).setDuration(1000)
        ViewCompat.animate(binding.thirdDotView)
            .withEndAction {
                binding.thirdDotView.alpha = 0.2F
            }.alpha(0.8f).setDuration(1000)
    }

    /**
     * The observer is attached only on dismiss, and each emission publishes a result under the key
     * this::class.toString(). When the value is null the bundle has no "DOCUMENT" entry, so the
     * listener must handle that case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        documentPhotosViewModel.isNeedUpdateList
            .observe(this) { needUpdateDocument ->
                setFragmentResult(this::class.toString(), Bundle().apply {
                    needUpdateDocument?.let { putParcelable("DOCUMENT", needUpdateDocument) }
                })
            }
    }
}
