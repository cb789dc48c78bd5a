package ru.zenrara.mobile.main.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import kotlinx.android.synthetic.main.fragment_authorization_step_4.*
import ru.zenrara.mobile.R

class AuthorizationStep4Fragment : AbstractRegistrationFragment() {

    override val layout = R.layout.fragment_authorization_step_4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In favorite mode, password reset and the reveal icon are hidden.
        if (!(activity as RegistrationActivity).favorite) {
            (activity as RegistrationActivity).supportActionBar?.title = "Введите пароль"
            label1.visibility = View.INVISIBLE
            forgotPass.setOnClickListener {
                (activity as RegistrationActivity).hideSoftKeyboard()
                (activity as RegistrationActivity).startWebReset()
            }
            // The password is shown in plain text only while the icon is held down
            showPass.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    when (p1!!.action) {
                        MotionEvent.ACTION_DOWN -> vPassword.inputType = InputType.TYPE_CLASS_TEXT
                        // Restores masking. The password variation only applies when combined with
                        // TYPE_CLASS_TEXT.
                        MotionEvent.ACTION_UP -> vPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    // Consuming ACTION_DOWN makes sure the matching ACTION_UP reaches this
                    // listener.
                    return true
                }
            })
        } else {
            forgotPass.visibility = View.GONE
            showPass.visibility = View.GONE
        }

        vPassword.requestFocus()
        // The field is cleared before the watcher is attached, so this reset does not overwrite
        // body.password with an empty value.
        vPassword.setText("")
        vPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any edit clears the red error styling and hides the error message. It also copies
            // the current text into body.password.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passLine.setBackgroundResource(R.color.colorView)
                titlePass.text = "Пароль"
                titlePass.setTextColor(Color.BLACK)
                body.password = vPassword.text.toString()

                error.visibility = View.GONE
                // Empty input removes the title text, so no label shows over an empty field.
                if (vPassword.length() == 0) {
                    titlePass.text = ""
                }
            }
        })
    }

    override fun validate(): Boolean {
        // Needs at least 6 characters. For example, 0 characters prompts for a password, and 5
        // shows the minimum-length message.
        if (vPassword.length() < 6) {
            titlePass.setTextColor(Color.RED)
            passLine.setBackgroundColor(Color.RED)

            if (vPassword.editableText.toString().isEmpty()) {
                titlePass.text = "Введите пароль"
            } else
                titlePass.text = "Пароль минимум 6 знаков"

            return false
        } else {
            // The shared password is stored only once validation passes.
            RegistrationActivity.password = vPassword.editableText.toString()
            titlePass.setTextColor(Color.BLACK)
            passLine.setBackgroundResource(R.color.colorView)
        }
        return true
    }

    /**
     * Keeps the title and marks it red. The message stays until the next edit hides it.
     */
    override fun error(s: String) {
        titlePass.setTextColor(Color.RED)
        titlePass.text = "Пароль"
        error.text = s
        error.visibility = View.VISIBLE
        passLine.setBackgroundColor(Color.RED)

    }
}
