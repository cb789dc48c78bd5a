/*
 * Bottom-sheet picker that lets the user tick several districts in a searchable list and hands the
 * choice back through a constructor callback. In onCreate, fragment arguments seed the view model
 * with all districts and the prior selection, and the adapter is built from that state. The view
 * only wires the search text and the buttons to that adapter. Ticks flow from the adapter into the
 * view model, and the OK button reads them back from there.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.FilterInHomeDistrictAdapter
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro
import ru.zenrara.mobile.databinding.FragmentChooseWithSearchBinding
import ru.zenrara.mobile.home.filter.viewmodels.ChooseDistrictsViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ChooseDistrictsDialogFragment(
    private val selectedDistrictsList: (List<BaseDataWithMetro>?) -> Unit
) : BaseBottomSheetFragmentPik(true) {

    /**
     * No-argument constructor for when the system recreates the fragment; the callback is then an
     * empty lambda, so a recreated dialog reports nothing on OK.
     */
    constructor() : this({})

    private val chooseProjectsViewModel by viewModels<ChooseDistrictsViewModel>()
    private lateinit var adapter: FilterInHomeDistrictAdapter
    private lateinit var binding: FragmentChooseWithSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each list is applied only when its key is present, so a missing key leaves whatever the
        // view model already holds.
        arguments?.let { bundle ->
            bundle.getParcelableArrayList<BaseDataWithMetro>("DISTRICTS_LIST").let {
                if (it != null) {
                    chooseProjectsViewModel.setObjects(it)
                }
            }
            bundle.getParcelableArrayList<BaseDataWithMetro>("SELECTED_DISTRICTS").let {
                if (it != null) {
                    chooseProjectsViewModel.setSelectedObjects(it)
                }
            }
        }
        adapter = FilterInHomeDistrictAdapter {
            // The safe cast turns any list that is not an ArrayList into null before it reaches
            // the view model.
            chooseProjectsViewModel.setSelectedObjects(it as? ArrayList<BaseDataWithMetro>)
        }
        adapter.setList(chooseProjectsViewModel.objectsList)
        adapter.setSelections(chooseProjectsViewModel.selectedObjectsList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseWithSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTextView.text = resources.getString(R.string.location)
        binding.backImageView.setOnClickListener {
            dismiss()
        }
        binding.chooseRecyclerView.adapter = adapter
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit passes the whole current text to the adapter, not just the changed
                // span.
                adapter.setTextToSort(s.toString())
            }
        })
        binding.okButton.setOnClickListener {
            chooseProjectsViewModel.selectedObjectsList.let {
                // An empty selection is passed to the callback as null rather than as an empty
                // list.
                selectedDistrictsList.invoke(if (it.isEmpty()) null else it)
            }
            dismiss()
        }
    }

}
