/*
 * Runs the first registration step, which takes a phone number in a masked field, copies it into
 * the shared body as the user types and checks it in validate. When the host
 * RegistrationActivity's favorite flag is false, onViewCreated changes the action bar title and
 * hides both labels before it sets up the field. The text watcher keeps body.phone current on each
 * edit. validate shows or clears the error styling, and it copies the raw digits to
 * RegistrationActivity.phone only on success.
 */
package ru.zenrara.mobile.main.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.santalu.maskedittext.MaskEditText

import ru.zenrara.mobile.R

class RegistrationStep1Fragment : AbstractRegistrationFragment() {

    override val layout: Int = R.layout.fragment_registration_step_1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs only when favorite is false, and the cast throws ClassCastException if
        // the fragment sits in any other activity.
        if (!(activity as RegistrationActivity).favorite) with(activity as RegistrationActivity) {
            supportActionBar?.title = "Введите номер телефона"
            requireView().findViewById<TextView>(R.id.label1).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.label2).visibility = View.INVISIBLE
            requireView().findViewById<MaskEditText>(R.id.vPhone).hint = "Телефон"
        }

        // The field is cleared before the watcher is attached, so this reset does not fire the
        // watcher and body.phone is not changed here.
        requireView().findViewById<MaskEditText>(R.id.vPhone).requestFocus()
        requireView().findViewById<MaskEditText>(R.id.vPhone).setText("")
        requireView().findViewById<MaskEditText>(R.id.vPhone).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Each edit clears the red styling that validate may have set and puts the normal
                // title back.
                requireView().findViewById<View>(R.id.loginLine)
                    .setBackgroundResource(R.color.colorView)
                requireView().findViewById<TextView>(R.id.titleLogin).text = "Номер телефона"
                requireView().findViewById<TextView>(R.id.titleLogin)
                    .setTextColor(Color.BLACK)
                // rawText leaves out the mask characters and a 7 is put in front, so raw digits
                // 9001234567 give body.phone 79001234567, and an empty field still gives "7".
                body.phone = "7" + requireView().findViewById<MaskEditText>(R.id.vPhone).rawText
                // An empty field hides the title, which overrides the text set just above.
                if (requireView().findViewById<MaskEditText>(R.id.vPhone).length() == 0)
                    requireView().findViewById<TextView>(R.id.titleLogin).text = ""
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun validate(): Boolean {
        // length() counts the displayed masked text, not rawText, so only text of exactly 16
        // characters passes and any other length fails.
        return if (requireView().findViewById<MaskEditText>(R.id.vPhone).length() != 16) {
            requireView().findViewById<TextView>(R.id.titleLogin)
                .setTextColor(Color.RED)
            requireView().findViewById<View>(R.id.loginLine)
                .setBackgroundColor(Color.RED)
            // Empty input shows a prompt to enter the number, and partial input shows a too-short
            // message.
            if (requireView().findViewById<MaskEditText>(R.id.vPhone).editableText.toString()
                    .isEmpty())
                requireView().findViewById<TextView>(R.id.titleLogin).text = "Введите номер телефона"
            else
                requireView().findViewById<TextView>(R.id.titleLogin).text =
                    "Номер телефона слишком короткий"
            false
        } else {
            requireView().findViewById<TextView>(R.id.titleLogin)
                .setTextColor(Color.BLACK)

            requireView().findViewById<View>(R.id.loginLine)
                .setBackgroundResource(R.color.colorView)
            // The static phone gets rawText without the 7 prefix, unlike body.phone.
            RegistrationActivity.phone = requireView().findViewById<MaskEditText>(R.id.vPhone).rawText
            true
        }

    }

    /**
     * Empty, so this step shows errors only through validate.
     */
    override fun error(text: String) {

    }

}
