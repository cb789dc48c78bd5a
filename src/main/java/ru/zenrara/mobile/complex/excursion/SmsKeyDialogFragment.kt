/*
 * Shows a bottom sheet where the user types an SMS code into four single-character fields and
 * reacts to the check states that SmsKeyViewModel publishes. Each field's TextWatcher trims its
 * input to one character. It then reports the character, or its removal, to the view model along
 * with the field's position in textInputLinearLayout, and moves focus forward or back. Key
 * listeners on fields two to four step focus back when delete is pressed on an empty field. The
 * view model's checkState LiveData drives the status text, its click action and the digit colors,
 * and on success swaps the sign-up dialog for a success dialog.
 */
package ru.zenrara.mobile.complex.excursion

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.excursion.SmsKeyViewModel.CheckState
import ru.zenrara.mobile.databinding.FragmentSmsCodeExcursionsBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class SmsKeyDialogFragment : BaseBottomSheetFragmentPik(
    true,
    false
) {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentSmsCodeExcursionsBinding
    /**
     * Koin's viewModel delegate resolves this lazily on first access and scopes it to this
     * fragment.
     */
    private val smsKeyViewModel: SmsKeyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSmsCodeExcursionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textInputLinearLayout = binding.textInputLinearLayout
        // The view model learns how many positions the code has from the layout's child count. The
        // indexOfChild values sent later are positions in this same layout, so the two stay
        // consistent.
        smsKeyViewModel.setPinCodeViewCount(textInputLinearLayout.childCount)

        // The keyboard is hidden before NoSmsFragment opens as a child dialog with an empty tag.
        binding.notSmsTextView.setOnClickListener {
            hideKeyboard(binding.notSmsTextView)
            NoSmsFragment().show(childFragmentManager, "")
        }
        smsKeyViewModel.phone?.let { binding.phoneMaskEditText.setText(it) }


        // The fragment itself is the lifecycle owner, so updates are delivered only while it is at
        // least started.
        smsKeyViewModel.checkState.observe(this) { checkState ->
            when (checkState) {
                is CheckState.Waiting -> {
                    // Only the text changes here: checkState.time is formatted into the resource
                    // string, and the click action and colors stay as the previous state left
                    // them.
                    binding.statusTextView.text =
                        getString(R.string.request_sms_code_again_after, checkState.time)
                }

                is CheckState.Error -> {
                    // The status becomes a tap target that requests a new code, and the status
                    // plus all four digits turn orange.
                    binding.statusTextView.setOnClickListener {
                        smsKeyViewModel.requestSmsCode()
                    }
                    binding.statusTextView.text = getString(R.string.request_sms_code_again)
                    changeColorTextView(
                        R.color.orangeFF4114,
                        binding.statusTextView,
                        binding.firstNumberTextInputEditText,
                        binding.secondNumberTextInputEditText,
                        binding.thirdNumberTextInputEditText,
                        binding.fourthNumberTextInputEditText
                    )
                }

                is CheckState.Reset -> {
                    // Tapping the status is disabled, and the fields are cleared from first to
                    // fourth.
                    binding.statusTextView.setOnClickListener(null)
                    changeColorTextView(R.color.greyLight969BA5, binding.statusTextView)
                    binding.firstNumberTextInputEditText.setText("")
                    binding.secondNumberTextInputEditText.setText("")
                    binding.thirdNumberTextInputEditText.setText("")
                    binding.fourthNumberTextInputEditText.setText("")
                    // Clearing fires each watcher with empty text. Each watcher calls removeChar,
                    // and fields two to four move focus back, so after the fourth is cleared focus
                    // sits on the third. This call returns focus to the first field.
                    binding.firstNumberTextInputEditText.requestFocus()
                    changeColorTextView(
                        R.color.black,
                        binding.firstNumberTextInputEditText,
                        binding.secondNumberTextInputEditText,
                        binding.thirdNumberTextInputEditText,
                        binding.fourthNumberTextInputEditText
                    )
                }

                is CheckState.Checking -> {
                    // Re-requesting is disabled while the code is being checked, and the entered
                    // digits turn green.
                    binding.statusTextView.setOnClickListener(null)
                    binding.statusTextView.text = getString(R.string.checking_the_code)
                    changeColorTextView(
                        R.color.greyLight969BA5,
                        binding.statusTextView
                    )
                    changeColorTextView(
                        R.color.green41D95A,
                        binding.firstNumberTextInputEditText,
                        binding.secondNumberTextInputEditText,
                        binding.thirdNumberTextInputEditText,
                        binding.fourthNumberTextInputEditText
                    )
                }

                is CheckState.TimerEnd -> {
                    // The timer has run out, so tapping the status asks the view model for a new
                    // code.
                    binding.statusTextView.setOnClickListener {
                        smsKeyViewModel.requestSmsCode()
                    }
                    binding.statusTextView.text = getString(R.string.request_sms_code_again)
                    changeColorTextView(
                        R.color.black222222,
                        binding.statusTextView
                    )
                }

                is CheckState.Successful -> {
                    // The search uses the activity's fragment manager, not this fragment's child
                    // manager. The cast fails with ClassCastException if the fragment found under
                    // that tag is not a BottomSheetDialogFragment.
                    activity?.supportFragmentManager
                        ?.findFragmentByTag("SIGN_UP_DIALOG_FRAGMENT")
                        ?.let {
                            (it as BottomSheetDialogFragment).dismiss()
                        }
                    // If the fragment is no longer attached, activity is null and no success
                    // dialog is shown.
                    activity?.supportFragmentManager?.also { fragmentManager ->
                        SuccessSignUpExcursionDialogFragment().show(fragmentManager, "")
                    }
                }
            }
        }

        binding.firstNumberTextInputEditText.addTextChangedListener(object : TextWatcher {
            // Holds the start offset of the last edit from onTextChanged. Example: the field holds
            // "3", the cursor is at the end and the user types 7, so start is 1 and the text is
            // "37"; trimming then keeps '7'.
            var indexOfChar = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                indexOfChar = start
            }

            override fun afterTextChanged(s: Editable?) {
                // Replacing the text inside afterTextChanged would call this watcher again, so it
                // is detached for the trim and reattached afterwards.
                binding.firstNumberTextInputEditText.removeTextChangedListener(this)
                deleteSymbolIfNeed(s, indexOfChar)
                binding.firstNumberTextInputEditText.addTextChangedListener(this)
                // The underline view v1 is black while the field is empty and transparent once it
                // holds a digit.
                changeBackgroundColor(binding.v1, !s.isNullOrEmpty())

                // The position comes from the layout rather than a constant so it matches the
                // count given to setPinCodeViewCount.
                val indexOfChild =
                    binding.textInputLinearLayout.indexOfChild(binding.firstTextInputLayout)
                // Empty text means the digit was deleted. The first field has no earlier field, so
                // focus stays here.
                if (s.isNullOrEmpty()) {
                    smsKeyViewModel.removeChar(indexOfChild)
                } else {
                    smsKeyViewModel.addCharacterToPin(s.toString(), indexOfChild)
                    binding.secondNumberTextInputEditText.requestFocus()
                }
            }
        })

        // Pressing delete in an empty field changes no text, so the watcher does not run; this
        // listener moves focus back instead. The action is not checked, so this runs for both key
        // down and key up.
        binding.secondNumberTextInputEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                val textInputEditText = v as TextInputEditText
                if (textInputEditText.text.isNullOrEmpty() && keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.firstNumberTextInputEditText.requestFocus()
                }
                // Returning false leaves the key event to the field's normal handling.
                return false
            }
        })

        // Same flow as the first field, except that deleting the digit also returns focus to the
        // first field.
        binding.secondNumberTextInputEditText.addTextChangedListener(object : TextWatcher {
            var indexOfChar = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                indexOfChar = start
            }

            override fun afterTextChanged(s: Editable?) {
                binding.secondNumberTextInputEditText.removeTextChangedListener(this)
                deleteSymbolIfNeed(s, indexOfChar)
                binding.secondNumberTextInputEditText.addTextChangedListener(this)
                changeBackgroundColor(binding.v2, !s.isNullOrEmpty())
                val indexOfChild =
                    binding.textInputLinearLayout.indexOfChild(binding.secondTextInputLayout)
                if (s.isNullOrEmpty()) {
                    smsKeyViewModel.removeChar(indexOfChild)
                    binding.firstNumberTextInputEditText.requestFocus()
                } else {
                    smsKeyViewModel.addCharacterToPin(s.toString(), indexOfChild)
                    binding.thirdNumberTextInputEditText.requestFocus()
                }
            }
        })

        // Same back-step as the second field, leading to the second field.
        binding.thirdNumberTextInputEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                val textInputEditText = v as TextInputEditText
                if (textInputEditText.text.isNullOrEmpty() && keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.secondNumberTextInputEditText.requestFocus()
                }
                return false
            }
        })

        // The third field follows the same pattern, stepping back to the second or forward to the
        // fourth.
        binding.thirdNumberTextInputEditText.addTextChangedListener(object : TextWatcher {
            var indexOfChar = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                indexOfChar = start
            }

            override fun afterTextChanged(s: Editable?) {
                binding.thirdNumberTextInputEditText.removeTextChangedListener(this)
                deleteSymbolIfNeed(s, indexOfChar)
                binding.thirdNumberTextInputEditText.addTextChangedListener(this)
                changeBackgroundColor(binding.v3, !s.isNullOrEmpty())
                val indexOfChild =
                    binding.textInputLinearLayout.indexOfChild(binding.thirdTextInputLayout)
                if (s.isNullOrEmpty()) {
                    smsKeyViewModel.removeChar(indexOfChild)
                    binding.secondNumberTextInputEditText.requestFocus()
                } else {
                    smsKeyViewModel.addCharacterToPin(s.toString(), indexOfChild)
                    binding.fourthNumberTextInputEditText.requestFocus()
                }
            }
        })

        // The fourth field steps back to the third on delete when empty.
        binding.fourthNumberTextInputEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                val textInputEditText = v as TextInputEditText
                if (textInputEditText.text.isNullOrEmpty() && keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.thirdNumberTextInputEditText.requestFocus()
                }
                return false
            }
        })

        // Last field: after a digit is stored, focus does not move on.
        binding.fourthNumberTextInputEditText.addTextChangedListener(object : TextWatcher {
            var indexOfChar = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                indexOfChar = start
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fourthNumberTextInputEditText.removeTextChangedListener(this)
                deleteSymbolIfNeed(s, indexOfChar)
                binding.fourthNumberTextInputEditText.addTextChangedListener(this)
                val indexOfChild =
                    binding.textInputLinearLayout.indexOfChild(binding.fourthTextInputLayout)
                changeBackgroundColor(binding.v4, !s.isNullOrEmpty())
                // Deleting the final digit removes it from the view model and moves focus back to
                // the third field.
                if (s.isNullOrEmpty()) {
                    smsKeyViewModel.removeChar(indexOfChild)
                    binding.thirdNumberTextInputEditText.requestFocus()
                } else {
                    smsKeyViewModel.addCharacterToPin(s.toString(), indexOfChild)
                }
            }
        })

        binding.backImageView.setOnClickListener {
            // The view model's timer is stopped before the sheet is dismissed.
            smsKeyViewModel.stopTimer()
            this@SmsKeyDialogFragment.dismiss()
        }
    }

    /**
     * Used for the underline views v1 to v4: transparent when the field is filled, black when it
     * is empty.
     */
    private fun changeBackgroundColor(view: View, isFilled: Boolean) {
        view.setBackgroundColor(
            if (isFilled) {
                Color.TRANSPARENT
            } else {
                Color.BLACK
            }
        )
    }

    // Keeps only the character typed at indexOfChar so each field holds a single digit
    private fun deleteSymbolIfNeed(s: Editable?, indexOfChar: Int) {
        // A null or empty value has nothing to trim.
        if (s.isNullOrEmpty().not()) {
            // A single character already fits, so only longer text is rewritten.
            if (s!!.length > 1) {
                // indexOfChar must be a valid index into s, or first throws
                // NoSuchElementException. Example: the field holds "5", the cursor is before it
                // and the user types 8, giving "85" with start 0, so '8' is kept.
                val char = s.withIndex().first { it.index == indexOfChar }.value
                val length = s.length
                // The whole content is replaced with the chosen character, leaving a length of 1.
                s.replace(0, length, "$char")
            }
        }
    }

    /**
     * Each view gets the same color resource, which is resolved again for every view. With no
     * views passed, nothing happens.
     */
    private fun changeColorTextView(color: Int, vararg textViewList: TextView) {
        for (textView in textViewList) {
            textView.setTextColor(resources.getColor(color))
        }
    }

    companion object {
        private const val ONE_DIGIT = 1
    }
}
