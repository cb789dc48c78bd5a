/*
 * Shows a bottom sheet of flat features, lets the user choose some and returns the choice through
 * a callback. onCreate copies the full feature list and the preselected ones from the arguments
 * into fields. onViewCreated hands both to a FlatFeaturesAdapter and seeds
 * ChooseTheFeaturesViewModel with the preselection. Item clicks go to the view model, whose
 * selectedFeatureFlatList pushes each new selection back into the adapter, and the ready button
 * sends the current selection to the callback before dismissing.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.FlatFeaturesAdapter
import ru.zenrara.mobile.flats.viewmodels.ChooseTheFeaturesViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.retrofit.models.FeatureFlat

class ChooseTheFeaturesDialogFragment(private val featureFlatClick: (itemList: List<FeatureFlat>) -> (Unit)) :
    BaseBottomSheetFragmentPik(
        isFullHeight = false
    ) {
    /**
     * The no-argument form uses a callback that does nothing, so selections made in a sheet built
     * this way are not reported.
     */
    constructor() : this({})


    private var position: ArrayList<FeatureFlat> = ArrayList()
    private val flatFeaturesArrayList: ArrayList<FeatureFlat> = ArrayList()
    private lateinit var flatFeaturesAdapter: FlatFeaturesAdapter
    private lateinit var chooseTheFeaturesViewModel: ChooseTheFeaturesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        chooseTheFeaturesViewModel =
            ViewModelProvider(this)[ChooseTheFeaturesViewModel::class.java]

        // Reset before refilling so the field holds only the items from the arguments; a missing
        // list leaves it empty, and a missing preselection becomes an empty list.
        flatFeaturesArrayList.clear()
        position = arguments?.getParcelableArrayList("FEATURE_POSITION") ?: arrayListOf()

        arguments?.getParcelableArrayList<FeatureFlat>("FEATURE_FLAT_LIST")?.let {
            flatFeaturesArrayList.addAll(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_choose_features, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        flatFeaturesAdapter = FlatFeaturesAdapter(selectedFeatures = position) { item ->
            chooseTheFeaturesViewModel.selectItem(item)
        }
        flatFeaturesAdapter.setList(flatFeaturesArrayList)
        // Seeds the view model with the same preselection the adapter was given.
        chooseTheFeaturesViewModel.selectItem(position)

        requireView().findViewById<RecyclerView>(R.id.chooseFeaturesRecyclerView).apply {
            this.adapter = flatFeaturesAdapter
        }

        // Keep the adapter's checked state in sync with the view model selection
        chooseTheFeaturesViewModel.selectedFeatureFlatList.observe(this) {
            flatFeaturesAdapter.selectedFeatures = it as ArrayList<FeatureFlat>
        }

        requireView().findViewById<Button>(R.id.readyButton).setOnClickListener {
            chooseTheFeaturesViewModel.selectedFeatureFlatList.value?.let { it1 ->
                featureFlatClick(it1)
            }
            dismiss()
        }
    }
}
