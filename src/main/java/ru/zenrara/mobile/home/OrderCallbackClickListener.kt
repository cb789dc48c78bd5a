/*
 * Validates the callback form in the order name, phone, e-mail. The first failure shows a short
 * toast and returns. Each value is written to a HomeActivity field before it is checked, so the
 * activity keeps the last typed values even when validation fails. Only a fully valid form calls
 * orderCallBack.
 */
package ru.zenrara.mobile.home

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.santalu.maskedittext.MaskEditText
import java.text.SimpleDateFormat
import java.util.Date
import ru.zenrara.mobile.main.dialogs.adapters.CallbackAdapter
import ru.zenrara.mobile.main.utils.JavaUtils

internal class OrderCallbackClickListener(private val activity: HomeActivity,
                                          private val editText: EditText,
                                          private val maskedEditText: MaskEditText,
                                          private val emailText: EditText,
                                          private val callbackAdapter: CallbackAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.fio = editText.text.toString()
        // Only an empty name stops here; a name made of spaces passes.
        if (activity.fio?.length == 0) {
            Toast.makeText(activity, "Введите имя", Toast.LENGTH_SHORT).show()
            return
        } else {
            activity.num = maskedEditText.rawText.toString()
            var flag = false
            // The phone needs at least ten raw characters with none of the first ten unfilled.
            // Nine characters such as "912345678" fail, and characters past the tenth are not
            // checked.
            if (activity.num!!.length < 10) {
                flag = true
            } else {
                // an unfilled mask position leaves "_" in the raw text
                for (i in 0..9) {
                    if (activity.num!![i].toString() == "_") {
                        flag = true
                    }
                }
            }
            if (flag) {
                Toast.makeText(activity, "Введите номер телефона", Toast.LENGTH_SHORT).show()
                return
            } else {
                activity.email = emailText.text.toString()
                if (JavaUtils.isValidEmail(activity.email)) {

                    activity.callbackSelected = callbackAdapter.selected

                    // The request time uses the device's default time zone and locale.
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = df.format(Date())

                    // A raw number such as 9123456789 is sent as +79123456789.
                    val phonePlus = "+7" + activity.num

                    // With no callback option selected, callbackNow is false and start and end are
                    // passed as null.
                    activity.complexFilterViewModel.orderCallBack(phonePlus, activity.fio!!, activity.email!!, activity.callbackSelected?.callbackNow == true, date, activity.callbackSelected?.start, activity.callbackSelected?.end, activity.timeZone)
                } else {
                    Toast.makeText(activity, "Введите E-mail!", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
    }
}
