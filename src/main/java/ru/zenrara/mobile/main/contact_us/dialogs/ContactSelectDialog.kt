/*
 * Shows a bottom sheet with a single-choice list of ContactPair items and hands the chosen one to
 * a callback. Builder collects the title, list, preset value, lastField flag, callback and
 * validator, then calls the private constructor. onViewCreated inflates one row per item and
 * checks the row whose value equals the preset. Clicking a row moves the check there and runs
 * validate on the new value to enable or gray the confirm button. The confirm click dismisses the
 * sheet, then calls the callback with the selection, or with ContactPair("", null) if nothing was
 * picked.
 */
package ru.zenrara.mobile.main.contact_us.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogContactCheckboxBinding
import ru.zenrara.mobile.main.contact_us.domain.ContactPair
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

/**
 * The constructor is private; instances come from Builder. The no-argument one is for the system,
 * which re-creates a shown sheet (after a turn of the phone) without its list, callback or validator.
 */
class ContactSelectDialog private constructor(
    var title: String,
    val list: List<ContactPair>,
    var value: String?,
    val lastField: Boolean?,
    private val callback: (ContactPair) -> Unit,
    private val validate: (String?) -> Boolean?): BaseBottomSheetFragmentPik() {
    /**
     * With these defaults the sheet has an empty title and no rows, and validate returns false, so
     * the confirm button stays disabled.
     */
    constructor() : this("", emptyList(), null, false, {}, { false })

    private lateinit var binding: DialogContactCheckboxBinding

    /**
     * Each row is a separately inflated view, so the previous radio is unchecked by hand through
     * this reference.
     */
    private var checkedRadio: RadioButton? = null
    /**
     * This is set by a preset match or a row click; onViewCreated fills it with an empty pair if
     * it is still unset, so the confirm handler can always read it.
     */
    private lateinit var selectedData: ContactPair

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContactCheckboxBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title

        if (lastField == true) {
            binding.next.text = "Готово"
        }

        for (item in list) {
            val inflater = LayoutInflater.from(context)
            val itemView = inflater.inflate(R.layout.item_contact_radio, binding.scrollContent, false)

            itemView.findViewById<TextView>(R.id.text).text = item.text
            val radio = itemView.findViewById<RadioButton>(R.id.radio)
            // When several items share the preset value, the last matching one ends up as
            // checkedRadio and selectedData.
            if (value == item.value) {
                radio.isChecked = true
                checkedRadio = radio
                selectedData = item
            }

            itemView.setOnClickListener {
                radio.isChecked = true

                // For example, with row A checked, tapping row B checks B, unchecks A and makes B
                // current; tapping the current row again skips the uncheck.
                if (checkedRadio != null && checkedRadio != radio) {
                    checkedRadio!!.isChecked = false
                }
                checkedRadio = radio
                selectedData = item

                setButtonActive(validate.invoke(selectedData.value)!!)
            }

            binding.scrollContent.addView(itemView)
        }

        // The first button state comes from validating the preset value, which is null when none
        // was given.
        setButtonActive(validate.invoke(value)!!)

        // nothing matched the preset value: fall back to an empty selection
        if (!::selectedData.isInitialized) {
            selectedData = ContactPair("", null)
        }

        binding.next.setOnClickListener {
            dismiss()
            // dismiss runs before the callback, so the callback fires while the sheet is already
            // closing.
            callback.invoke(selectedData)
        }

    }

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

    /**
     * Title, list, callback and validate are lateinit, so each must be set before build();
     * otherwise reading it throws UninitializedPropertyAccessException. value defaults to null and
     * lastField to false.
     */
    class Builder {
        lateinit var title: String
        lateinit var list: List<ContactPair>
        var value: String? = null
        var lastField: Boolean = false
        lateinit var callback: (ContactPair) -> Unit
        lateinit var validate: (String?) -> Boolean?

        fun title(title: String) = apply { this.title = title }
        fun value(value: String?) = apply { this.value = value }
        fun lastField(lastField: Boolean) = apply { this.lastField = lastField }
        fun list(list: List<ContactPair>) = apply { this.list = list }
        fun callback(callback: (ContactPair) -> Unit) = apply { this.callback = callback }
        fun validate(validate: (String?) -> Boolean?) = apply { this.validate = validate }

        fun build() = ContactSelectDialog(title, list, value, lastField, callback, validate)
    }
}
