/*
 * A bottom sheet shows a single-choice list of strings and reports the chosen position through the
 * constructor lambda. In onViewCreated it reads the title, the options and the current position
 * from its arguments. The options go into SelectViewModel, and its LiveData then fills the
 * radio-button adapter. Tapping a row sends that row's position to the callback and closes the
 * sheet.
 */
package ru.zenrara.mobile.complex.excursion.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter
import ru.zenrara.mobile.databinding.FragmentChooseOneSelectBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class SelectFragment(
    private val callbackItemPosition: (Int) -> Unit
) : BaseBottomSheetFragmentPik(true) {
    /**
     * Android uses this no-argument constructor when it recreates the fragment, and in that case a
     * pick calls an empty callback.
     */
    constructor() : this({})


    private lateinit var binding: FragmentChooseOneSelectBinding

    private val selectViewModel: SelectViewModel by viewModels()

    /**
     * The callback runs before dismiss(), so the caller gets the position while the sheet is still
     * attached.
     */
    private val universalRadioButtonAdapter =
        UniversalRadioButtonAdapter<String>(UniversalRadioButtonAdapter.TypeViewHolder.VerticalDialogItems) {
            callbackItemPosition.invoke(it)
            dismiss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseOneSelectBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            binding.titleTextView.text = it.getString("SELECT_DIALOG_TITLE")
            it.getStringArrayList("SELECT_DIALOG_DATA")?.let { stringList ->
                selectViewModel.setData(stringList)
            }
            universalRadioButtonAdapter.apply {
                // If the argument is missing, the adapter gets -1 unchanged.
                changeSelect(it.getInt("SELECT_DIALOG_CURRENT_POSITION", -1))
            }
        }
        binding.backImageView.setOnClickListener {
            dismiss()
        }
        // Rows appear only through this observer, so with no data argument the list stays empty.
        selectViewModel.dataList.observe(this) {
            universalRadioButtonAdapter.setList(it)
        }
        binding.chooseRecyclerView.adapter = universalRadioButtonAdapter
    }
}
