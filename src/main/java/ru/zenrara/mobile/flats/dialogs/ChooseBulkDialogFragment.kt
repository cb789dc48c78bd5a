/*
 * Shows a bottom sheet where the user picks bulks from a list and hands the chosen ones back
 * through a callback. In onCreate, a fragment-scoped ChooseTheBulksViewModel is seeded from the
 * argument lists. onViewCreated then builds a BulksAdapter whose clicks go to that view model, so
 * the view model must be initialised before the view is built. Pressing the ready button reads the
 * view model's selection, passes it to the callback and closes the sheet.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.BulksAdapter
import ru.zenrara.mobile.databinding.FragmentChooseBulksBinding
import ru.zenrara.mobile.entities.bulks.Bulk
import ru.zenrara.mobile.flats.viewmodels.ChooseTheBulksViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ChooseBulkDialogFragment(private val bulksClick: (bulksList: List<Bulk>) -> (Unit)) :
    BaseBottomSheetFragmentPik(
        isFullHeight = false
    ) {
    /**
     * The no-argument form uses a callback that does nothing, so a sheet built this way closes
     * without reporting any selection.
     */
    constructor() : this({})


    private lateinit var binding: FragmentChooseBulksBinding

    private lateinit var bulksAdapter: BulksAdapter
    private lateinit var chooseTheFeaturesViewModel: ChooseTheBulksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        chooseTheFeaturesViewModel =
            ViewModelProvider(this)[ChooseTheBulksViewModel::class.java]

        // With no arguments the view model is never initialised; both lists are read as parcelable
        // array lists.
        arguments?.let { bundle ->
            chooseTheFeaturesViewModel.init(
                bulksList = bundle.getParcelableArrayList("BULKS_LIST"),
                selectedBulks = bundle.getParcelableArrayList("BULKS_POSITIONS")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseBulksBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bulksAdapter = BulksAdapter { item ->
            chooseTheFeaturesViewModel.selectItem(item)
        }
        bulksAdapter.setList(chooseTheFeaturesViewModel.bulksList.value)

        // The cast gives the adapter the same list object the view model holds, not a copy.
        bulksAdapter.selectedBulksArrayList = chooseTheFeaturesViewModel.selectedBulks.value as ArrayList<Bulk>


        requireView().findViewById<RecyclerView>(R.id.chooseBulksRecyclerView).apply {
            this.adapter = bulksAdapter
        }

        // Leaving through the back icon closes the sheet without calling the callback.
        requireView().findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.readyButton).setOnClickListener {
            chooseTheFeaturesViewModel.selectedBulks.value?.let { it1 -> bulksClick(it1) }
            dismiss()
        }
    }
}
