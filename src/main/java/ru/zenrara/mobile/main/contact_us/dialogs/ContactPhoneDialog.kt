/*
 * Shows a bottom sheet where the user types a phone number and returns it through the callback. A
 * preset phone, with "+7" removed, fills the field first. The confirm button starts enabled only
 * if a phone was given. After that, each text change enables it only when the field's raw text has
 * exactly 10 characters. The keyboard's next action either clicks the button or shows a toast, and
 * the click passes the field's displayed text in a ContactPair and then dismisses the sheet.
 */
package ru.zenrara.mobile.main.contact_us.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogContactPhoneBinding
import ru.zenrara.mobile.main.contact_us.domain.ContactPair
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

/**
 * The constructor arguments are only stored; when lastField is true, the confirm button gets a
 * different label.
 */
class ContactPhoneDialog(
    val phone: String? = null,
    private val lastField: Boolean? = null,
    private val callback: (ContactPair) -> Unit = {}): BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogContactPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContactPhoneBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!phone.isNullOrEmpty()) {
            // For example, "+79991234567" becomes "9991234567"; replace removes every "+7" in the
            // string, not only a leading one.
            binding.phone.setText(phone.replace("+7", ""))
        }

        if (lastField == true) {
            binding.next.text = "Готово"
        }

        // This first state depends only on whether a phone was given, not on its length; the text
        // watcher takes over from the first edit.
        setButtonActive(!phone.isNullOrEmpty())

        binding.phone.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.phone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // a complete number has 10 digits after the fixed prefix
                if (binding.phone.rawText.length == 10) {
                    binding.next.performClick()
                } else {
                    Toast.makeText(context, "Введите номер", Toast.LENGTH_SHORT).show()
                }
                // Returning true consumes the action so the keyboard does no focus move of its
                // own; other actions return false and get default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setButtonActive(binding.phone.rawText.length == 10)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.next.setOnClickListener {
            // This sends text, the field's full displayed value, while the length checks above use
            // rawText.
            callback.invoke(ContactPair(binding.phone.text.toString()))
            dismiss()
        }
    }

    // The enabled flag and the look are set together, so a disabled button always shows the gray
    // drawable and colour.
    private fun setButtonActive(state: Boolean){
        binding.next.isEnabled = state
        if (state) {
            binding.next.setBackgroundResource(R.drawable.button_padding_settlement)
            binding.next.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.next.setBackgroundResource(R.drawable.button_gray)
            binding.next.setTextColor(Color.parseColor("#969BA5"))
        }
    }

}
