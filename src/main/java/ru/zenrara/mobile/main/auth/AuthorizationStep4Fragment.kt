/*
 * Password step of the registration flow. On creation it sets up the screen according to the
 * activity's favorite flag, clears the field, and then copies each edit into the body's password
 * while resetting the error styling. validate enforces a six-character minimum and stores accepted
 * input on RegistrationActivity. error paints the field red and shows the given message.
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
import ru.zenrara.mobile.databinding.FragmentAuthorizationStep4Binding

class AuthorizationStep4Fragment : AbstractRegistrationFragment() {

    override val layout = R.layout.fragment_authorization_step_4
    private lateinit var binding: FragmentAuthorizationStep4Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAuthorizationStep4Binding.bind(view)

        // When favorite is false, the title is set and the forgot-password and show-password
        // controls are wired up; otherwise both controls are hidden.
        if (!(activity as RegistrationActivity).favorite) {
            (activity as RegistrationActivity).supportActionBar?.title = "Введите пароль"
            binding.label1.visibility = View.INVISIBLE
            binding.forgotPass.setOnClickListener {
                (activity as RegistrationActivity).hideSoftKeyboard()
                (activity as RegistrationActivity).startWebReset()
            }
            // The password is shown in plain text only while the icon is held down
            binding.showPass.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    // ACTION_DOWN removes the password variation so the text is readable, and
                    // ACTION_UP restores it. Any other action leaves the input type unchanged.
                    when (p1!!.action) {
                        MotionEvent.ACTION_DOWN -> binding.vPassword.inputType = InputType.TYPE_CLASS_TEXT
                        MotionEvent.ACTION_UP -> binding.vPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    // Every touch is consumed, so the icon never also receives a click or long
                    // press.
                    return true
                }
            })
        } else {
            binding.forgotPass.visibility = View.GONE
            binding.showPass.visibility = View.GONE
        }

        binding.vPassword.requestFocus()
        // The field is cleared before the watcher is attached, so this reset does not trigger
        // onTextChanged or write to body.password.
        binding.vPassword.setText("")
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
                // Any edit removes the error state left by validate or error: the line color, the
                // title and the error message are all reset.
                binding.passLine.setBackgroundResource(R.color.colorView)
                binding.titlePass.text = "Пароль"
                binding.titlePass.setTextColor(Color.BLACK)
                // body.password follows the field on every keystroke, including values too short
                // to pass. Only validate copies the password into RegistrationActivity.password.
                body.password = binding.vPassword.text.toString()

                binding.error.visibility = View.GONE
                // An empty field blanks the floating title, overriding the text set a few lines
                // above.
                if (binding.vPassword.length() == 0) {
                    binding.titlePass.text = ""
                }
            }
        })
    }

    override fun validate(): Boolean {
        // For example, a 3-character entry fails with the minimum-length message, an empty entry
        // fails with the enter-password prompt, and a 6-character entry passes.
        if (binding.vPassword.length() < 6) {
            binding.titlePass.setTextColor(Color.RED)
            binding.passLine.setBackgroundColor(Color.RED)

            if (binding.vPassword.editableText.toString().isEmpty()) {
                binding.titlePass.text = "Введите пароль"
            } else
                binding.titlePass.text = "Пароль минимум 6 знаков"

            return false
        } else {
            // Only input that passes is copied into the activity-wide password, and the normal
            // colors are restored.
            RegistrationActivity.password = binding.vPassword.editableText.toString()
            binding.titlePass.setTextColor(Color.BLACK)
            binding.passLine.setBackgroundResource(R.color.colorView)
        }
        return true
    }

    /**
     * Shows the message below the field and marks the field red. The next edit hides the message
     * again through onTextChanged.
     */
    override fun error(s: String) {
        binding.titlePass.setTextColor(Color.RED)
        binding.titlePass.text = "Пароль"
        binding.error.text = s
        binding.error.visibility = View.VISIBLE
        binding.passLine.setBackgroundColor(Color.RED)

    }
}
