package ru.zenrara.mobile.main.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import kotlinx.android.synthetic.main.fragment_authorization_step_5.*
import ru.zenrara.mobile.R

class AuthorizationStep5Fragment : AbstractRegistrationFragment() {

    override val layout = R.layout.fragment_authorization_step_5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In favorite mode, only the reveal icon is hidden.
        if (!(activity as RegistrationActivity).favorite) {
            (activity as RegistrationActivity).supportActionBar?.title = "Введите новый пароль"
            label1.visibility = View.INVISIBLE
            // The password is shown in plain text only while the icon is held down
            showPass.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    // Masking returns on ACTION_UP. Returning true keeps that event coming to this
                    // listener.
                    when (p1!!.action) {
                        MotionEvent.ACTION_DOWN -> vPassword.inputType = InputType.TYPE_CLASS_TEXT
                        MotionEvent.ACTION_UP -> vPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    return true
                }
            })
        } else {
            showPass.visibility = View.GONE
        }

        // The field is not cleared first, so body.password changes only after the user edits.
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

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passLine.setBackgroundResource(R.color.colorView)
                titlePass.text = "Новый пароль"
                titlePass.setTextColor(Color.BLACK)
                body.password = vPassword.text.toString()
                if (vPassword.length() == 0) {
                    titlePass.text = ""
                }
            }
        })
    }

    override fun validate(): Boolean {
        // Same 6-character minimum as step 4, but the empty-field prompt asks for a new password.
        if (vPassword.length() < 6) {
            titlePass.setTextColor(Color.RED)
            passLine.setBackgroundColor(Color.RED)

            if (vPassword.editableText.toString().isEmpty()) {
                titlePass.text = "Введите новый пароль"
            } else
                titlePass.text = "Пароль минимум 6 знаков"

            return false
        } else {
            RegistrationActivity.password = vPassword.editableText.toString()
            titlePass.setTextColor(Color.BLACK)
            passLine.setBackgroundResource(R.color.colorView)
        }
        return true
    }

    /**
     * Messages sent to this step are not displayed.
     */
    override fun error(s: String) {
    }

}
