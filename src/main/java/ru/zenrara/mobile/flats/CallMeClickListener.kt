package ru.zenrara.mobile.flats

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.santalu.maskedittext.MaskEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.main.dialogs.adapters.CallbackAdapter
import ru.zenrara.mobile.main.utils.JavaUtils

/**
 * Sends the callback form. Name, phone and email are checked in that order; the first failure
 * shows a toast and nothing is sent. The chosen time slot is stored in the shared field that
 * FlatsActivity.sendCallBack and the success sheet read.
 */
internal class CallMeClickListener(
    private val dialog: FlatsDialogs.CallBack2Dialog,
    private val adapter: CallbackAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = dialog.findViewById<AppCompatEditText>(R.id.Fio)?.text.toString()
        if (name.isEmpty()) {
            Toast.makeText(dialog.context, "Введите имя", Toast.LENGTH_SHORT).show()
            return
        }
        // The raw text holds the ten digits without the mask; an unfilled position stays "_".
        val phone = dialog.findViewById<MaskEditText>(R.id.masked_edit_text)?.rawText.toString()
        if (phone.length < 10 || phone.take(10).contains("_")) {
            Toast.makeText(dialog.context, "Введите номер телефона", Toast.LENGTH_SHORT).show()
            return
        }
        val email = dialog.findViewById<AppCompatEditText>(R.id.email)?.text.toString()
        if (!JavaUtils.isValidEmail(email)) {
            Toast.makeText(dialog.context, "Введите E-mail!", Toast.LENGTH_SHORT).show()
            return
        }
        ComplexCardActivity.callbackSelected = adapter.selected
        (dialog.ctx as FlatsActivity).sendCallBack(phone, name, email)
    }
}
