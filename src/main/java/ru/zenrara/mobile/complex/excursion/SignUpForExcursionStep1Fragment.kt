/*
 * Runs the first step of signing up for an excursion, with three rows for project, date and time.
 * Each row shows view-model LiveData and, when tapped, opens a SelectFragment dialog. The dialog
 * gets a title, a list of options and the selected position, and hands the choice back to a
 * view-model method. Once a time is chosen, the next button runs the callback.
 */
package ru.zenrara.mobile.complex.excursion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.excursion.dialogs.SelectFragment
import ru.zenrara.mobile.databinding.FragmentSignUpForExcursionsStep1Binding
import ru.zenrara.mobile.databinding.ItemExcursionBinding
import ru.zenrara.mobile.main.utils.Utils

@Suppress("UNCHECKED_CAST")
class SignUpForExcursionStep1Fragment(val callback: () -> Unit) : Fragment() {
    /**
     * The framework needs a no-argument constructor to recreate a fragment, so a recreated
     * instance gets an empty callback and the next button then does nothing.
     */
    constructor() : this({})

    /**
     * Set in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSignUpForExcursionsStep1Binding
    /**
     * Resolved lazily through Koin on first access, which happens in onViewCreated.
     */
    private val signUpStep1ViewModel: SignUpStep1ViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSignUpForExcursionsStep1Binding
                .inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When an excursion already exists, the project row is hidden and styled as disabled.
        // Otherwise it is shown, styled as selectable and given its click handler.
        signUpStep1ViewModel.isHaveExcursion.observe(viewLifecycleOwner, Observer { isHaveExcursion ->
            Utils.visibleOrGone(binding.complexInclude.root, !isHaveExcursion)
            binding.complexInclude.titleTextView.text = resources.getString(R.string.project)
            changeSelectedState(!isHaveExcursion, binding.complexInclude)

            // The project can only be chosen when there is no excursion yet
            if (isHaveExcursion)
                return@Observer

            // Each false emission sets a new listener, which replaces the one set before it.
            binding.complexInclude.root.setOnClickListener {
                // The view-model method reference receives the user's choice from the dialog.
                val fragment = SelectFragment(signUpStep1ViewModel::selectProject)
                fragment.arguments = getBundleForSelectFragment(R.string.project,
                        signUpStep1ViewModel.complexList,
                        signUpStep1ViewModel.currentComplexPosition)
                fragment.show(parentFragmentManager, "")
            }
        })

        signUpStep1ViewModel.currentComplex.observe(viewLifecycleOwner, Observer {
            binding.complexInclude.descriptionTextView.text = it
        })

        // The date and time titles are set once here, while the project title is set inside its
        // observer.
        binding.dateInclude.titleTextView.text = binding.root.resources?.getString(R.string.date)
        binding.timeInclude.titleTextView.text = binding.root.resources?.getString(R.string.time)

        signUpStep1ViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            Utils.visibleOrGone(binding.loadingDataProgressBar, it)
        })

        // The flag drives both the row's look and whether its click listener can fire at all.
        signUpStep1ViewModel.isDateBlockEnabled.observe(viewLifecycleOwner, Observer {
            changeSelectedState(it, binding.dateInclude)
            binding.dateInclude.root.isEnabled = it
        })

        signUpStep1ViewModel.currentDate.observe(viewLifecycleOwner, Observer {
            binding.dateInclude.descriptionTextView.text = it
        })

        signUpStep1ViewModel.isTimeBlockEnabled.observe(viewLifecycleOwner, Observer {
            changeSelectedState(it, binding.timeInclude)
            binding.timeInclude.root.isEnabled = it
        })

        signUpStep1ViewModel.currentTime.observe(viewLifecycleOwner, Observer {
            binding.timeInclude.descriptionTextView.text = it
            // A time of "" keeps the button disabled, so the callback can't run before a time is
            // picked.
            binding.nextButton.isEnabled = it.isNotEmpty()
        })

        // Passes the current date list and position, so the dialog opens on the option already
        // chosen.
        binding.dateInclude.root.setOnClickListener {
            val fragment = SelectFragment(signUpStep1ViewModel::selectDate)
            fragment.arguments = getBundleForSelectFragment(R.string.date,
                    signUpStep1ViewModel.date,
                    signUpStep1ViewModel.currentDatePosition)
            fragment.show(parentFragmentManager, "")
        }

        binding.timeInclude.root.setOnClickListener {
            val fragment = SelectFragment(signUpStep1ViewModel::selectTime)
            fragment.arguments = getBundleForSelectFragment(R.string.time,
                    signUpStep1ViewModel.time,
                    signUpStep1ViewModel.currentTimePosition)
            fragment.show(parentFragmentManager, "")
        }

        binding.nextButton.setOnClickListener {
            callback()
        }
    }

    /**
     * Packs the dialog arguments under fixed keys. The title is resolved from the string resource
     * id, and the list and position are stored unchanged.
     */
    private fun getBundleForSelectFragment(titleId: Int,
                                           dataList: ArrayList<String>,
                                           selectedPosition: Int): Bundle {
        val args = Bundle()
        args.putString("SELECT_DIALOG_TITLE", binding.root.resources?.getString(titleId))
        args.putStringArrayList("SELECT_DIALOG_DATA", dataList)
        args.putInt("SELECT_DIALOG_CURRENT_POSITION", selectedPosition)
        return args
    }

    /**
     * The parameter shadows the fragment's binding field, so this styles only the row passed in.
     * When enabled, the title is black with a grey right arrow on the description. When disabled,
     * the title is grey and the description has no drawables.
     */
    private fun changeSelectedState(isEnabled: Boolean, binding: ItemExcursionBinding) {
        val resources = binding.root.resources

        if (isEnabled) {
            binding.titleTextView.setTextColor(resources.getColor(R.color.black))
            binding.descriptionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_right_grey16), null)
        } else {
            binding.titleTextView.setTextColor(resources.getColor(R.color.greyC7C7CC))
            binding.descriptionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }
}
