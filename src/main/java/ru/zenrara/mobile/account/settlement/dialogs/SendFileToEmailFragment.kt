/*
 * Bottom-sheet dialog that asks for an email address and sends files of the type given to
 * newInstance. The view model is built lazily from that type and a Koin-resolved dependency; it
 * validates the address and performs the send, returning LiveData. The send button follows
 * validation on every text change. Once the send's LiveData emits, a parent implementing
 * SendFilesParent is notified and the sheet closes.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import org.koin.android.ext.android.getDefaultScope
import ru.zenrara.mobile.account.settlement.viewmodels.SendFileToEmailViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SendFileToEmailViewModelFactory
import ru.zenrara.mobile.databinding.DialogInputEmailBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class SendFileToEmailFragment: BaseBottomSheetFragmentPik() {

    companion object {
        fun newInstance(fileType: String): SendFileToEmailFragment {
            return SendFileToEmailFragment().apply {
                arguments = Bundle().apply {
                    putString("FILE_TYPE", fileType)
                }
            }
        }
    }

    private lateinit var binding: DialogInputEmailBinding
    private val viewModel: SendFileToEmailViewModel by viewModels {
        SendFileToEmailViewModelFactory(
            arguments?.getString("FILE_TYPE"),
            getDefaultScope().get()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInputEmailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the button state before any typing, so an empty or prefilled field is checked once
        // up front; the watcher below keeps it in step afterwards.
        binding.sendDocumentsButton.isEnabled = viewModel.isValidEmail(binding.emailEditText.text?.toString())
        binding.emailEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.sendDocumentsButton.isEnabled = viewModel.isValidEmail(s?.toString())
            }

        })
        binding.sendDocumentsButton.setOnClickListener {
            // Each tap starts a new send and a new observation; any emitted value, whatever it
            // holds, triggers the parent callback and dismiss.
            viewModel.sendDocuments(binding.emailEditText.text?.toString()).observe(viewLifecycleOwner) {
                (parentFragment as? SendFilesParent)?.filesSent()
                dismiss()
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
