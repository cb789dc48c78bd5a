/*
 * Runs the second registration step, which holds a password field, copies its text into the shared
 * body on each edit and checks a minimum length in validate. With favorite false, it changes the
 * action bar title, hides label1 and lets the user reveal the password by holding down the
 * showPass icon. With favorite true, the icon is removed instead. Editing clears the error styling
 * that validate sets, and validate saves an accepted password to RegistrationActivity.password.
 */
package ru.zenrara.mobile.main.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.santalu.maskedittext.MaskEditText

import ru.zenrara.mobile.R

class RegistrationStep2Fragment : AbstractRegistrationFragment() {
    override val layout: Int = R.layout.fragment_registration_step_2

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (!(activity as RegistrationActivity).favorite) {
            with(activity as RegistrationActivity) {
                supportActionBar?.title = "Придумайте пароль"

                requireView().findViewById<TextView>(R.id.label1).visibility = View.INVISIBLE
                // A touch listener is used rather than a click listener, so the password shows
                // only while the finger is down.
                requireView().findViewById<ImageView>(R.id.showPass)
                    .setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // TYPE_CLASS_TEXT alone drops the password variation, so the
                                    // characters are drawn as plain text.
                                    requireView().findViewById<MaskEditText>(R.id.vPassword)
                                        .inputType = InputType.TYPE_CLASS_TEXT
                                    return true
                                }
                                MotionEvent.ACTION_UP -> {
                                    // Setting the password variation together with the text class
                                    // masks the characters again.
                                    requireView().findViewById<MaskEditText>(R.id.vPassword)
                                        .inputType =
                                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                                    return true
                                }
                                else -> return true
                            }
                        }
                    })
            }
        } else {
            // GONE also frees the space the icon took in the layout.
            requireView().findViewById<ImageView>(R.id.showPass).visibility = View.GONE
        }
        requireView().findViewById<MaskEditText>(R.id.vPassword).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Each keystroke clears red error styling and puts the normal title back.
                requireView().findViewById<View>(R.id.passLine)
                    .setBackgroundResource(R.color.colorView)
                requireView().findViewById<TextView>(R.id.titlePass).text = "Пароль"
                requireView().findViewById<TextView>(R.id.titlePass)
                    .setTextColor(Color.BLACK)
                // body.password always holds the full current text, and after everything is
                // deleted that is an empty string.
                body.password = requireView().findViewById<MaskEditText>(R.id.vPassword).text.toString()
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
        // Fewer than 6 characters fails, so "abc12" (5) fails and "abc123" (6) passes. There is no
        // upper limit and no check on which characters are used.
        return if (requireView().findViewById<MaskEditText>(R.id.vPassword).length() < 6) {
            requireView().findViewById<TextView>(R.id.titlePass)
                .setTextColor(Color.RED)
            requireView().findViewById<View>(R.id.passLine)
                .setBackgroundColor(Color.RED)
            // Empty and short input are told apart only to pick which message to show.
            if (requireView().findViewById<MaskEditText>(R.id.vPassword).editableText.toString()
                    .isEmpty())
                requireView().findViewById<TextView>(R.id.titlePass).text = "Введите пароль"
            else
                requireView().findViewById<TextView>(R.id.titlePass).text =
                    "Пароль минимум 6 знаков"
            false
        } else {
            requireView().findViewById<TextView>(R.id.titlePass)
                .setTextColor(Color.BLACK)
            requireView().findViewById<View>(R.id.passLine)
                .setBackgroundResource(R.color.colorView)
            // This is written only on success, so a failed validate leaves the earlier value in
            // place.
            RegistrationActivity.password = requireView().findViewById<MaskEditText>(R.id.vPassword).editableText.toString()
            true
        }
    }

    /**
     * Empty, so this step shows errors only through validate.
     */
    override fun error(text: String) {

    }
}
