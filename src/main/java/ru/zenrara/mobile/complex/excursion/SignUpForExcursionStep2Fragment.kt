/*
 * Second step of an excursion sign-up: the user enters a name and a masked phone number, and the
 * sign-up button is enabled only while both fields pass isInfoCorrect. A tap hands the name and
 * the raw phone to SignUpStep2ViewModel, hides the keyboard and opens SmsKeyDialogFragment. The
 * view model's namePhone data prefills both fields, but only when HomeActivity.personalLogin
 * equals 1. The binding is created in onCreateView, and onViewCreated needs it when it attaches
 * the listeners.
 */
package ru.zenrara.mobile.complex.excursion

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.databinding.FragmentSignUpForExcursionsStep2Binding
import ru.zenrara.mobile.home.HomeActivity

class SignUpForExcursionStep2Fragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentSignUpForExcursionsStep2Binding

    /**
     * Koin delegate that resolves the view model on first use.
     */
    private val signUpStep2ViewModel by viewModel<SignUpStep2ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpForExcursionsStep2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nameEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Checked on every change, because isInfoCorrect reads both fields and either one
                // can toggle the button.
                binding.signUpButton.isEnabled = isInfoCorrect()
            }

            override fun afterTextChanged(text: Editable) {}

        })

        binding.phoneMaskEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                binding.signUpButton.isEnabled = isInfoCorrect()
            }

            override fun afterTextChanged(text: Editable) {
                // Runs only when the field holds a single character, which is the first digit
                // typed; the caret is then moved to the end.
                if (text.length == 1) {
                    binding.phoneMaskEditText.text?.length?.let { binding.phoneMaskEditText.setSelection(it) }
                    // A leading "8" is replaced with the country code "7"
                    if (binding.phoneMaskEditText.rawText == "8"){
                        // setText runs this watcher again, so the caret is placed at the end
                        // afterwards.
                        binding.phoneMaskEditText.setText("7")
                        binding.phoneMaskEditText.text?.length?.let { binding.phoneMaskEditText.setSelection(it) }

                    }
                }
            }

        })

        // Makes links in the warning text respond to taps.
        binding.warningTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.signUpButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The phone is passed as rawText, not as the masked text shown in the field.
                signUpStep2ViewModel.setNameAndPhone(
                    binding.nameEditText.text.toString(),
                    binding.phoneMaskEditText.rawText
                )

                val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)

                val dialogFragment = SmsKeyDialogFragment()
                dialogFragment.show(parentFragmentManager, "")
            }

        })

        // setText here fires the text watchers, so prefilled values also update the button state.
        signUpStep2ViewModel.namePhone.observe(viewLifecycleOwner, Observer { namePhone ->

            if (HomeActivity.personalLogin == 1) {

                binding.nameEditText.setText(namePhone.first)
                binding.phoneMaskEditText.setText(namePhone.second)
            }
        })

    }

    // The name must be non-empty and the masked phone number complete (16 characters)
    private fun isInfoCorrect(): Boolean {
        // For example, "Ann" with a 16-character phone gives true, and an empty name gives false
        // whatever the phone holds.
        return ((binding.nameEditText.text?.length ?: 0) > 0) && (binding.phoneMaskEditText.text?.length == 16)
    }



}
