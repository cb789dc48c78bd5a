/*
 * Runs the third registration step, which holds surname and first-name fields. Each field is
 * copied into body as typed, and validate requires at least two characters in each, checking the
 * surname first. When favorite is false, it changes the action bar title and hides label1. Only
 * the surname watcher clears error styling, and it clears it for both fields, while the name
 * watcher only updates body.firstName. validate stops at the first failing field, so each call
 * shows at most one error, and on success it writes the combined name to
 * RegistrationActivity.name.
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

class RegistrationStep3Fragment : AbstractRegistrationFragment() {
    override val layout: Int = R.layout.fragment_registration_step_3

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (!(activity as RegistrationActivity).favorite) {
            with(activity as RegistrationActivity) {
                supportActionBar?.title = "Укажите личные данные"
                requireView().findViewById<TextView>(R.id.label1).visibility = View.INVISIBLE
            }
        }

        // Editing the surname resets the styling and titles of both fields, so it also clears a
        // red name error. While typing, this is the only place the name line is reset.
        requireView().findViewById<MaskEditText>(R.id.vSurname).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                requireView().findViewById<View>(R.id.lineSurname)
                    .setBackgroundResource(R.color.colorView)
                requireView().findViewById<TextView>(R.id.vTitleSurname).text = "Фамилия"
                requireView().findViewById<TextView>(R.id.vTitleSurname)
                    .setTextColor(Color.BLACK)

                requireView().findViewById<View>(R.id.lineName)
                    .setBackgroundResource(R.color.colorView)
                requireView().findViewById<TextView>(R.id.vTitleName).text = "Имя"
                requireView().findViewById<TextView>(R.id.vTitleName)
                    .setTextColor(Color.BLACK)
                // The full current surname text goes into body.lastName.
                body.lastName = requireView().findViewById<MaskEditText>(R.id.vSurname).text.toString()
                // The title is emptied for whichever field is empty, including the name field,
                // after being set above.
                if (requireView().findViewById<MaskEditText>(R.id.vSurname).length() == 0)
                    requireView().findViewById<TextView>(R.id.vTitleSurname).text = ""
                if (requireView().findViewById<MaskEditText>(R.id.vName).length() == 0)
                    requireView().findViewById<TextView>(R.id.vTitleName).text = ""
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
        // The name watcher only copies into body.firstName, so a red name error stays until the
        // surname is edited or validate passes.
        requireView().findViewById<MaskEditText>(R.id.vName).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                body.firstName = requireView().findViewById<MaskEditText>(R.id.vName).text.toString()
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
        // The surname is checked first, and if it fails the method returns without looking at the
        // name, which keeps its earlier styling.
        if (requireView().findViewById<MaskEditText>(R.id.vSurname).length() < 2) {
            requireView().findViewById<TextView>(R.id.vTitleSurname)
                .setTextColor(Color.RED)
            requireView().findViewById<View>(R.id.lineSurname)
                .setBackgroundColor(Color.RED)
            // An empty surname and a one-character surname get different messages in
            // vTitleSurname.
            if (requireView().findViewById<MaskEditText>(R.id.vSurname).editableText.toString().isEmpty())
                requireView().findViewById<TextView>(R.id.vTitleSurname).text = "Введите имя"
            else
                requireView().findViewById<TextView>(R.id.vTitleSurname).text =
                    "Имя слишком короткое"
            return false
        } else {
            // This is reached only when the surname has at least 2 characters.
            if (requireView().findViewById<MaskEditText>(R.id.vName).length() < 2) {
                requireView().findViewById<TextView>(R.id.vTitleName)
                    .setTextColor(Color.RED)
                requireView().findViewById<View>(R.id.lineName)
                    .setBackgroundColor(Color.RED)
                if (requireView().findViewById<MaskEditText>(R.id.vName).editableText.toString().isEmpty())
                    requireView().findViewById<TextView>(R.id.vTitleName).text = "Введите имя"
                else
                    requireView().findViewById<TextView>(R.id.vTitleName).text =
                        "Имя слишком короткое"
                return false
            } else {
                // Both fields go back to normal styling only when both pass.
                requireView().findViewById<TextView>(R.id.vTitleSurname)
                    .setTextColor(Color.BLACK)
                requireView().findViewById<View>(R.id.lineSurname)
                    .setBackgroundResource(R.color.colorView)

                requireView().findViewById<TextView>(R.id.vTitleName)
                    .setTextColor(Color.BLACK)
                requireView().findViewById<View>(R.id.lineName)
                    .setBackgroundResource(R.color.colorView)
                // The name is stored as the first name, a space, then the surname, so "Ab" and
                // "Cde" give "Ab Cde".
                RegistrationActivity.name =
                    requireView().findViewById<MaskEditText>(R.id.vName).editableText.toString() + " " + requireView().findViewById<MaskEditText>(R.id.vSurname).editableText.toString()
                return true
            }
        }


    }

    /**
     * Empty, so this step shows errors only through validate.
     */
    override fun error(text: String) {

    }
}
