/*
 * Shows the user's documents as a list under a loading row and opens a photo bottom sheet for the
 * tapped document. The view model feeds both adapters through LiveData: isLoading toggles the
 * progress row and myDocumentsList replaces the document rows. The bottom sheet reports back
 * through a fragment result; a returned document is marked selected and the view model is asked to
 * refresh tasks. Every back path closes the shared file-loading Koin scope before the activity
 * finishes.
 */
package ru.zenrara.mobile.account.documents

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import ru.zenrara.mobile.components.Divider
import ru.zenrara.mobile.databinding.FragmentChooseOneSelectBinding
import ru.zenrara.mobile.entities.documents.UserDocument
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.adapters.LoadingAdapter

class TasksDocumentsActivity: PikActivity() {

    private lateinit var binding: FragmentChooseOneSelectBinding
    private val viewModel by viewModel<TaskDocumentsViewModel>()
    /**
     * Koin returns the existing scope with this id if it is open, or creates one; it stays open
     * until the back callback closes it.
     */
    private val loadFileScope = getKoin().getOrCreateScope("LOAD_FILE_SCOPE1", named("LOAD_FILE_SCOPE"))
    private val loadingAdapter by lazy { LoadingAdapter() }
    private val adapter = TaskDocumentsAdapter { openDocumentPhotosFragment(it) }
    /**
     * Order matters here: the loading row sits above the documents, so progress shows at the top
     * of the list.
     */
    private val concatAdapter = ConcatAdapter(loadingAdapter, adapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentChooseOneSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTextView.text = "Мои документы"
        binding.chooseRecyclerView.adapter = concatAdapter
        binding.chooseRecyclerView.addItemDecoration(
            Divider(binding.root.context, RecyclerView.VERTICAL, 24, 0, right = 16, left = 16, extraPaddingToLast = 30)
        )
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            DocumentPhotosFragment::class.toString(),
            this
        ) { reqKey, result ->
            result.getParcelable<UserDocument>("DOCUMENT")?.let { document ->
                adapter.selectItem(document)
            }
            // True only when the result carried a document; the same flag is sent on every result,
            // including empty ones.
            viewModel.updateTasks(result.getParcelable<UserDocument>("DOCUMENT") != null)
        }

        // Enabled from the start, so it replaces the default back handling and closes the scope
        // before finishing.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                loadFileScope.close()
                finishAfterTransition()
            }
        })
        binding.backImageView.setOnClickListener {
            // Routes the toolbar arrow through the dispatcher so it runs the same callback as the
            // system back.
            onBackPressedDispatcher.onBackPressed()
        }
        viewModel.isLoading.observe(this){
            loadingAdapter.progressVisible(it)
        }
        viewModel.myDocumentsList.observe(this){
            adapter.submitList(it)
        }
    }

    private fun openDocumentPhotosFragment(document: UserDocument) {
        // The tag lookup stops a quick double tap from stacking a second sheet for the same
        // screen.
        if (supportFragmentManager.findFragmentByTag(DocumentPhotosFragment::class.java.toString()) == null) {
            val bottomSheet = DocumentPhotosFragment()
            val bundle = Bundle()
            bundle.putParcelable("DOCUMENT", document)
            bottomSheet.arguments = bundle
            bottomSheet.show(
                supportFragmentManager,
                DocumentPhotosFragment::class.java.toString()
            )
        }
    }

}
