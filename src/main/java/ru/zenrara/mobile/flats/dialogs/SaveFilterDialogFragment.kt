/*
 * Bottom-sheet dialog for saving the current flat filter. It lists the filter's title lines in a
 * list that does not scroll, lets the user turn on notifications and enter an email, and enables
 * Save from the view model's LiveData. Save stores the filter through the view model, runs the
 * caller's callback, then closes the sheet.
 */
package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import kotlin.LazyThreadSafetyMode

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentSaveFilterBinding
import ru.zenrara.mobile.flats.adapters.FilterForSaveAdapter
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.Utils

class SaveFilterDialogFragment(
    private val callbackSavePressed: () -> Unit,
) : BaseBottomSheetFragmentPik() {
    /**
     * No-argument constructor with an empty callback: a dialog built this way still saves the
     * filter but notifies no caller.
     */
    constructor() : this({})

    private lateinit var binding: FragmentSaveFilterBinding
    /**
     * Resolved on first access, which happens in onViewCreated, through Koin for this fragment's
     * ViewModelStore.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SaveFilterViewModelFactory(this, null, null))
    private val filterForSaveAdapter = FilterForSaveAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSaveFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        filterForSaveAdapter.setList(viewModel.titleTextList)

        binding.savedFilterRecyclerView.apply {
            // This layout manager refuses vertical scrolling.
            layoutManager = SaveFilterLayoutManager(activity, RecyclerView.VERTICAL, false, this@SaveFilterDialogFragment)
            adapter = filterForSaveAdapter
            val verticalDecorator = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            verticalDecorator.setDrawable(resources.getDrawable(R.drawable.divider_grey))
            addItemDecoration(verticalDecorator)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The email field is shown only while the switch is checked, and the view model receives
        // the same checked state.
        binding.sendNotificationsSwitchCompat.setOnClickListener { v ->
            Utils.visibleOrGone(binding.emailTextInputLayout, (v as SwitchCompat).isChecked)
            viewModel.setSendNotifications((v as SwitchCompat).isChecked)
        }

        binding.emailTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is never forwarded, so clearing the field does not reach the view
                // model.
                if (s?.isNotEmpty() == true) {
                    viewModel.saveEmail(s.toString())
                }
            }
        })

        // Validation runs only on the Done action; returning false leaves the event unconsumed, so
        // the editor's default handling still runs.
        binding.emailTextInputEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.checkSaveIsEnabled()
            }
            false
        }

        viewModel.isEmailValid.observe(this) { isValid ->
            binding.emailTextInputLayout.isErrorEnabled = !isValid
            if (!isValid) {
                binding.emailTextInputLayout.error = "Неправильный адрес электронной почты"
            }
        }

        viewModel.isSaveFilterEnabled.observe(this) { isEnable ->
            // включить кнопку "Сохранить"
            binding.saveButton.isEnabled = isEnable
        }

        // The view model saves first, then the caller's callback runs, then the sheet closes.
        binding.saveButton.setOnClickListener {
            viewModel.saveFilter()
            callbackSavePressed()
            dismiss()
        }
    }
}
