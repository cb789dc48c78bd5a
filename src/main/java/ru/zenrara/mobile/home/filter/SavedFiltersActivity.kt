/*
 * Shows the saved flat filters as a list. Tapping a row stores that filter's id through the view
 * model, opens FlatsActivity with the row's type id and closes this screen. A delete action passes
 * the id to the view model. The list is read once, synchronously, from the repository cache when
 * the activity is created.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivitySavedFiltersBinding
import ru.zenrara.mobile.flats.FlatsActivity
import ru.zenrara.mobile.flats.adapters.SavedFiltersAdapter
import ru.zenrara.mobile.home.filter.viewmodels.ManipulateSavedFiltersViewModel
import ru.zenrara.mobile.main.PikActivity

class SavedFiltersActivity : PikActivity() {
    private lateinit var binding: ActivitySavedFiltersBinding
    /**
     * Built on first use in onCreate. Its callbacks read viewModel only when a row is tapped.
     */
    private val adapter by lazy {
        SavedFiltersAdapter(
                selectedItemCallback = {
                    viewModel.saveFilterId(it.id)
                    FlatsActivity.run { this@SavedFiltersActivity.startFlatsActivity(typeId = it.typeId) }
                    finish()
                },
                selectedItemToDeleteIdCallback = {viewModel.deleteFilter(it)}
        )
    }
    private val viewModel by viewModel<ManipulateSavedFiltersViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter.submitList(viewModel.getSavedFiltersList())
        binding.savedFiltersRecyclerView.adapter = adapter
        // Draws a grey divider between rows of the vertical list.
        binding.savedFiltersRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_grey))
        })

        // The on-screen back button goes through onBackPressed, so it acts like the system back
        // key.
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
