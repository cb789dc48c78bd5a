/*
 * Registration step for entering a new password, built like the step-4 password screen. The
 * favorite flag decides whether the title and the show-password icon are set up. Each edit is
 * copied into the body and resets the styling. validate applies the same six-character minimum
 * before storing the password on RegistrationActivity.
 */
package ru.zenrara.mobile.main.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentAuthorizationStep5Binding

class AuthorizationStep5Fragment : AbstractRegistrationFragment() {

    override val layout = R.layout.fragment_authorization_step_5
    private lateinit var binding: FragmentAuthorizationStep5Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAuthorizationStep5Binding.bind(view)

        // When favorite is set, only the show-password icon is hidden, and the action bar title is
        // left unchanged.
        if (!(activity as RegistrationActivity).favorite) {
            (activity as RegistrationActivity).supportActionBar?.title = "Введите новый пароль"
            binding.label1.visibility = View.INVISIBLE
            // The password is shown in plain text only while the icon is held down
            binding.showPass.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    // While the icon is held down the password variation is removed, and releasing
                    // the icon restores the masked input.
                    when (p1!!.action) {
                        MotionEvent.ACTION_DOWN -> binding.vPassword.inputType = InputType.TYPE_CLASS_TEXT
                        MotionEvent.ACTION_UP -> binding.vPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    // Every touch is consumed, so the icon never also receives a click.
                    return true
                }
            })
        } else {
            binding.showPass.visibility = View.GONE
        }

        // Unlike step 4, the field is neither focused nor cleared before the watcher is attached,
        // so existing text stays until the user edits it.
        binding.vPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit resets the line color and title colors set by validate.
                binding.passLine.setBackgroundResource(R.color.colorView)
                binding.titlePass.text = "Новый пароль"
                binding.titlePass.setTextColor(Color.BLACK)
                // body.password tracks every keystroke, even values shorter than six characters.
                body.password = binding.vPassword.text.toString()
                // An empty field blanks the title, overriding the label set just above.
                if (binding.vPassword.length() == 0) {
                    binding.titlePass.text = ""
                }
            }
        })
    }

    override fun validate(): Boolean {
        // For example, an empty entry shows the new-password prompt, 4 characters show the
        // minimum-length message, and 6 characters pass.
        if (binding.vPassword.length() < 6) {
            binding.titlePass.setTextColor(Color.RED)
            binding.passLine.setBackgroundColor(Color.RED)

            if (binding.vPassword.editableText.toString().isEmpty()) {
                binding.titlePass.text = "Введите новый пароль"
            } else
                binding.titlePass.text = "Пароль минимум 6 знаков"

            return false
        } else {
            // Only input that passes validation reaches the activity-wide password.
            RegistrationActivity.password = binding.vPassword.editableText.toString()
            binding.titlePass.setTextColor(Color.BLACK)
            binding.passLine.setBackgroundResource(R.color.colorView)
        }
        return true
    }

    override fun error(s: String) {
    }

}
