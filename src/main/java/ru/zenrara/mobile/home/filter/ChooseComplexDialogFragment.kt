/*
 * Lets the user pick projects from a searchable list in a bottom sheet and returns the choice
 * through the constructor callback. onCreate loads the full list and any earlier selection from
 * the arguments into ChooseComplexViewModel, then builds the adapter from them. This means the
 * adapter exists before onViewCreated attaches it to the RecyclerView. Text typed into the search
 * field is passed to the adapter, and each selection change in the adapter is written back to the
 * view model. The OK button reports that selection, or null when it is empty, and then dismisses
 * the sheet.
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
import ru.zenrara.mobile.components.adapters.ComplexFilterWithSearchAdapter
import ru.zenrara.mobile.components.adapters.base_data.BaseData
import ru.zenrara.mobile.databinding.FragmentChooseWithSearchBinding
import ru.zenrara.mobile.home.filter.viewmodels.ChooseComplexViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ChooseComplexDialogFragment(
    private val selectedProjectsList: (projects: List<BaseData>?) -> Unit
) : BaseBottomSheetFragmentPik(true) {

    /**
     * When the system recreates the fragment it uses this no-argument constructor, which installs
     * an empty callback, so a selection made after recreation is not passed anywhere.
     */
    constructor() : this({})

    private lateinit var binding: FragmentChooseWithSearchBinding

    private val chooseComplexViewModel: ChooseComplexViewModel by viewModels()

    private lateinit var adapter: ComplexFilterWithSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelableArrayList<BaseData>("PROJECTS_LIST")?.let { it1 ->
                chooseComplexViewModel.setObjects(it1)
            }
            it.getParcelableArrayList<BaseData>("SELECTED_PROJECTS")?.let {
                chooseComplexViewModel.setSelectedObjects(it)
            }
        }
        adapter = ComplexFilterWithSearchAdapter {
            // This is a safe cast: if the adapter reports a list that is not an ArrayList, the
            // view model receives null.
            chooseComplexViewModel.setSelectedObjects(it as? ArrayList<BaseData>)
        }
        adapter.setList(chooseComplexViewModel.objectsList)
        adapter.setSelections(chooseComplexViewModel.selectedObjectsList)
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
        binding.run {
            titleTextView.text = resources.getString(R.string.projects)
            backImageView.setOnClickListener {
                dismiss()
            }

            chooseRecyclerView.adapter = adapter

            searchEditText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    adapter.setTextToSort(s.toString())
                }

            })
            okButton.setOnClickListener {
                // An empty selection is reported as null, so callers receive null rather than an
                // empty list.
                val selectedList =
                    if (chooseComplexViewModel.selectedObjectsList.isEmpty()) null else chooseComplexViewModel.selectedObjectsList
                selectedProjectsList.invoke(selectedList)
                dismiss()
            }
        }
    }
}
