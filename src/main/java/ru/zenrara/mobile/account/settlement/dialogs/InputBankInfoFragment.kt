/*
 * A bottom-sheet dialog lets the user enter a bank BIK or a bank name, searches banks as they
 * type, and returns the choice to the caller as a fragment result. newInstance packs a request
 * key, a field type id and a default text into the arguments, and onViewCreated reads them back to
 * set up the search field. The confirm button and a tap on a list row both call setFragmentResult
 * under that key and then dismiss. Typing schedules a delayed lookup on a main-looper Handler
 * through the view model, and the results feed the adapter.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import org.koin.android.ext.android.getDefaultScope
import ru.zenrara.mobile.account.settlement.FieldType
import ru.zenrara.mobile.account.settlement.adapters.BankInfoAdapter
import ru.zenrara.mobile.account.settlement.limitLength
import ru.zenrara.mobile.account.settlement.repositories.PaymentRepository
import ru.zenrara.mobile.account.settlement.viewmodels.InputBankInfoViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.InputBankInfoViewModelFactory
import ru.zenrara.mobile.databinding.DialogBtiBikBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class InputBankInfoFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogBtiBikBinding

    /**
     * The factory gets this fragment and a PaymentRepository taken from the Koin default scope.
     */
    private val viewModel: InputBankInfoViewModel by viewModels {
        InputBankInfoViewModelFactory(this, getDefaultScope().get<PaymentRepository>())
    }

    private var adapter: BankInfoAdapter? = null

    /**
     * Assigned in onViewCreated. Only search callbacks are posted to it, so clearing all its
     * callbacks and messages cancels any pending search.
     */
    lateinit var handler: Handler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = DialogBtiBikBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        val typeId = arguments?.getInt("INPUT_TYPE_BUNDLE")
        // A missing or unknown type id gives null. The field then gets no hint or limits, no
        // adapter is created and the confirm button does nothing.
        val selectType = FieldType.values().find { type -> typeId != null && type.id == typeId }
        val default = arguments?.getString("DEFAULT_VALUE_BUNDLE")
        val requestKey = arguments?.getString("REQUEST_BIK_BUNDLE")

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.clearText.setOnClickListener {
            binding.search.setText("")
            binding.clearText.visibility = View.GONE
        }

        if (selectType == FieldType.BANK_BIK) {
            binding.search.hint = "БИК банка"
            binding.search.limitLength(9)
            binding.search.inputType = InputType.TYPE_CLASS_NUMBER
            // A non-empty default is shown with the cursor at its end. The text watcher is added
            // further down, so this prefill starts no search.
            default.takeIf { !it.isNullOrEmpty() }?.let {
                binding.search.setText(it)
                binding.search.setSelection(binding.search.length())
            } ?: run {
                binding.search.setText("")
            }
        } else if (selectType == FieldType.BANK_NAME) {
            binding.search.hint = "Наименование банка"
            binding.search.limitLength(200)
            binding.search.inputType = InputType.TYPE_CLASS_TEXT
            default.takeIf { !it.isNullOrEmpty() }?.let {
                binding.search.setText(it)
                binding.search.setSelection(binding.search.length())
            } ?: run {
                binding.search.setText("")
            }
        }

        binding.setBank.setOnClickListener {
            if (requestKey != null) {
                if (selectType == FieldType.BANK_BIK) {
                    val currentText = binding.search.text
                    // With a 9-character limit and number input, 9 is the only length accepted.
                    // For example, 8 digits shows the toast and the dialog stays open.
                    if (currentText.length == 9) {
                        val result = bundleOf(
                            TYPE_ID_RESULT to typeId,
                            BIK_RESULT to binding.search.text.toString(),
                            SELECT_FROM_LIST_RESULT to false
                        )
                        // A typed BIK is returned without a bank name or account, and the result
                        // marks it as not picked from the list.
                        setFragmentResult(requestKey, result)
                        dismiss()
                    } else {
                        Toast.makeText(requireContext(), "БИК банка должен содержать 9 цифр", Toast.LENGTH_SHORT).show()
                    }
                } else if (selectType == FieldType.BANK_NAME) {
                    // No length check is made here, so an empty bank name is also returned.
                    val result = bundleOf(
                        TYPE_ID_RESULT to typeId,
                        BANK_NAME_RESULT to binding.search.text.toString(),
                        SELECT_FROM_LIST_RESULT to false
                    )
                    setFragmentResult(requestKey, result)
                    dismiss()
                }
            }
        }


        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length is read from the field itself, not from the s parameter.
                if (binding.search.length() != 0) {
                    binding.clearText.visibility = View.VISIBLE

                    // Search only once typing has paused
                    handler.removeCallbacksAndMessages(null)
                    // Each keystroke drops the previous pending lookup, so typing "04" and then
                    // "045" within 700 ms runs one search for "045". The text is read when the
                    // lookup runs, not when it is posted.
                    handler.postDelayed({
                        getBanksData(binding.search.text.toString())
                    }, 700)
                } else {
                    binding.clearText.visibility = View.GONE
                }
            }
        })

        selectType?.let {
            // A picked row returns the BIK, the bank name and the correspondent account together,
            // flagged as picked from the list. The dialog is dismissed even when there is no
            // request key.
            adapter = BankInfoAdapter(selectType) { item ->
                if (requestKey != null) {
                    val result = bundleOf(
                        TYPE_ID_RESULT to typeId,
                        BIK_RESULT to item.bic,
                        BANK_NAME_RESULT to item.bankName,
                        ACCOUNT_RESULT to item.correspondentAccount,
                        SELECT_FROM_LIST_RESULT to true
                    )
                    setFragmentResult(requestKey, result)
                }
                dismiss()
            }
            binding.bankInfoRecyclerView.adapter = adapter
        }

        binding.search.requestFocus()
    }

    override fun onDestroyView() {
        // Cancels a pending search before the view goes away, so getBanksData does not ask for
        // viewLifecycleOwner after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun getBanksData(searchString: String) {
        // Every search adds an observer bound to the view lifecycle, and each emission replaces
        // the whole list shown by the adapter.
        viewModel.getBanksData(searchString).observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
    }

    companion object {

        const val TYPE_ID_RESULT = "TYPE_ID_RESULT"
        const val BANK_NAME_RESULT = "BANK_NAME_RESULT"
        const val ACCOUNT_RESULT = "ACCOUNT_RESULT"
        const val BIK_RESULT = "BIK_RESULT"
        const val SELECT_FROM_LIST_RESULT = "SELECT_FROM_LIST_RESULT"

        /**
         * onViewCreated reads the arguments with literal strings equal to these keys, so renaming
         * a key here means changing those strings too.
         */
        private const val REQUEST_BIK_BUNDLE = "REQUEST_BIK_BUNDLE"
        const val INPUT_TYPE_BUNDLE = "INPUT_TYPE_BUNDLE"
        private const val DEFAULT_VALUE_BUNDLE = "DEFAULT_VALUE_BUNDLE"

        /**
         * The caller receives results by listening on requestCode. inputType must equal the id of
         * one FieldType for the dialog to work.
         */
        fun newInstance(
            requestCode: String,
            inputType: Int,
            defaultValue: String
        ): InputBankInfoFragment {
            return InputBankInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_BIK_BUNDLE, requestCode)
                    putInt(INPUT_TYPE_BUNDLE, inputType)
                    putString(DEFAULT_VALUE_BUNDLE, defaultValue)
                }
            }
        }

    }
}
