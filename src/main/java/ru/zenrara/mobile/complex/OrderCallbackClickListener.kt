/*
 * Validates the callback form and sends the order. The name must be non-empty, the raw phone text
 * must hold ten characters without placeholders, and the email must pass JavaUtils.isValidEmail;
 * each failure shows a toast and stops. Values are stored on the activity as they pass. The
 * adapter's selected slot is then saved statically, and the view model receives the request with
 * "+7" prefixed to the number.
 */
package ru.zenrara.mobile.complex

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.santalu.maskedittext.MaskEditText
import java.text.SimpleDateFormat
import java.util.Date
import ru.zenrara.mobile.main.dialogs.adapters.CallbackAdapter
import ru.zenrara.mobile.main.utils.JavaUtils

internal class OrderCallbackClickListener(private val activity: ComplexCardActivity,
                                private val editText: EditText,
                                private val maskedEditText: MaskEditText,
                                private val emailText: EditText,
                                private val callbackAdapter: CallbackAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.fio = editText.text.toString()

        if (activity.fio.isNullOrEmpty()) {
            Toast.makeText(activity, "Введите имя", Toast.LENGTH_SHORT).show()
            return
        }

        activity.num = maskedEditText.rawText.toString()
        // The number is incomplete if it is shorter than 10 digits or still holds mask placeholders
        var checkNum = false
        // For example, raw text "91234567" has 8 characters and fails, while "912345678_" is long
        // enough but the loop finds the placeholder. Only the first ten characters are inspected.
        if (activity.num.length < 10) {
            checkNum = true
        } else {
            for (i in 0..9)
                if (activity.num[i].toString() == "_")
                    checkNum = true
        }

        if (checkNum) {
            Toast.makeText(activity, "Введите номер телефона", Toast.LENGTH_SHORT).show()
            return
        }

        activity.email = emailText.text.toString()
        if (!JavaUtils.isValidEmail(activity.email)) {
            Toast.makeText(activity, "Введите E-mail!", Toast.LENGTH_SHORT).show()
        } else {

            // The selection may be null; then callbackNow is sent as false and start and end as
            // null.
            ComplexCardActivity.callbackSelected = callbackAdapter.selected

            // The timestamp uses the device's default time zone and locale, since SimpleDateFormat
            // is built here with neither.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateString = simpleDateFormat.format(Date())
            activity.complexCardViewModel.orderCallBack("+7" + activity.num,
                    activity.fio!!,
                    activity.email!!,
                    (ComplexCardActivity.callbackSelected != null && ComplexCardActivity.callbackSelected!!.callbackNow),
                    dateString,
                    ComplexCardActivity.callbackSelected?.start,
                    ComplexCardActivity.callbackSelected?.end,
                    ComplexCardActivity.timeZone!!
            )
        }
    }
}
