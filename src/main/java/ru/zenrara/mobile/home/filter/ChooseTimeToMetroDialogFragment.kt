/*
 * Single-choice bottom sheet for the time-to-metro filter that shows the view model's options as
 * radio buttons and reports the tapped value through a constructor callback. onCreate reads the
 * current value from the arguments and lets the view model work out which row is selected.
 * onViewCreated builds the adapter, copies the view model's selected position into it and fills it
 * with the option list. A tap both reports the value and closes the sheet, so there is no separate
 * confirm step.
 */
package ru.zenrara.mobile.home.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.UniversalRadioButtonAdapter
import ru.zenrara.mobile.databinding.FragmentChooseOneSelectBinding
import ru.zenrara.mobile.home.filter.viewmodels.ChooseTimeToMetroViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

/**
 * Диалог выбора времени до метро в фильтре на главной
 */
class ChooseTimeToMetroDialogFragment(
    private val chooseTimeToMetroClick: (Int) -> Unit
) : BaseBottomSheetFragmentPik(true) {

    /**
     * Used when the system recreates the fragment; the callback is then a no-op.
     */
    constructor() : this({})

    private lateinit var chooseTimeToMetroViewModel: ChooseTimeToMetroViewModel
    private lateinit var timeToMetroUniversalAdapter: UniversalRadioButtonAdapter<Int>
    /**
     * Holds the value read from the arguments; it stays 0 when the arguments or the key are
     * absent.
     */
    private var positionKey = 0
    private lateinit var binding: FragmentChooseOneSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooseTimeToMetroViewModel = ViewModelProvider(this)[ChooseTimeToMetroViewModel::class.java]
        arguments?.let { bundle ->
            bundle.getInt("CHOOSE_TIME_TO_METRO", 0).let {
                positionKey = it
                chooseTimeToMetroViewModel.initSelectFromValue(positionKey)
            }
        }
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

        timeToMetroUniversalAdapter = UniversalRadioButtonAdapter(UniversalRadioButtonAdapter.TypeViewHolder.VerticalDialogItems) {
            chooseTimeToMetroClick.invoke(it)
            dismiss()
        }

        chooseTimeToMetroViewModel.apply {
            selectedPosition.observe(this@ChooseTimeToMetroDialogFragment) {
                // A null position is ignored, which leaves the adapter's current selection in
                // place.
                timeToMetroUniversalAdapter.changeSelect(it ?: return@observe)
            }
        }

        binding.apply {
            titleTextView.text = resources.getString(R.string.select_time)
            backImageView.setOnClickListener {
                dismiss()
            }
            timeToMetroUniversalAdapter.setList(chooseTimeToMetroViewModel.timeToMetroList)
            chooseRecyclerView.adapter = timeToMetroUniversalAdapter
        }
    }
}
