package ru.zenrara.mobile.flats.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.FlatFilter

class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {

    var currentFilter = FlatFilter()
    var baseFilter = FlatFilter()
    var typeIds = ""

    lateinit var settlementCheckersRadioGroup: RadioGroup

    private lateinit var floorRangeSeekBar: RangeSeekBar<Int>
    private lateinit var floorFromTextInputEditText: TextInputEditText
    private lateinit var floorToTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var kitchenAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaToTextInputEditText: TextInputEditText
    lateinit var totalAreaFromTextInputEditText: TextInputEditText
    private lateinit var totalAreaRangeSeekBar: RangeSeekBar<Int>
    lateinit var totalAreaToTextInputEditText: TextInputEditText
    private lateinit var livingAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var livingAreaFromTextInputEditText: TextInputEditText
    private lateinit var livingAreaToTextInputEditText: TextInputEditText

    lateinit var binding: FragmentFilterFlatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both filters must be in the arguments; a missing key gives null, and the non-null cast
        // then throws, as does requireArguments with no bundle.
        currentFilter = requireArguments().getSerializable(CURRENT_FILTER_BUNDLE) as FlatFilter
        baseFilter = requireArguments().getSerializable(BASE_FILTER_BUNDLE) as FlatFilter
        // When absent, typeIds stays an empty string rather than failing.
        typeIds = requireArguments().getString(TYPE_IDS_BUNDLE, "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PikAnalytics.sendMetrica("FilterCloseTapped_55", "Фильтр подбора - закрыть")
        // Runs on every dismissal, so whatever edits are in currentFilter at close are pushed to
        // the view model and the close event is logged each time.
        getFlatsViewModel().changeFilter(currentFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        binding = FragmentFilterFlatBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {

        private const val CURRENT_FILTER_BUNDLE = "CURRENT_FILTER_BUNDLE"
        private const val BASE_FILTER_BUNDLE = "BASE_FILTER_BUNDLE"
        private const val TYPE_IDS_BUNDLE = "TYPE_IDS_BUNDLE"

    }

}
