/*
 * Handles a socket response and reacts only to the CRM_ERR_SIGN error; a success or any other
 * error leaves the screen unchanged. If no dialog is open, it shows a toast, reports the error and
 * hides the loader. Otherwise it marks the SMS code as wrong inside the dialog, shakes the code
 * block and clears the input 400 ms later.
 */
package ru.zenrara.mobile.account.settlement

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.SocketResponse

internal class ShowResultRunnable(
    socketInterface: SignDocumentActivity.SocketInterface,
    private val event: SocketResponse
) : Runnable {

    /**
     * The activity is read once from the socket interface when the runnable is built.
     */
    private val activity = socketInterface.activity

    override fun run() {
        // A signSuccess stage with null signatures still counts as a failure, so it falls through
        // to the error checks below.
        if (!TextUtils.equals(event.stage, "signSuccess") || event.signatures == null) {
            val error: CharSequence? = event.error
            // A null or empty error ends the run silently.
            if (error != null && error.length != 0) {
                if (TextUtils.equals(event.error, "CRM_ERR_SIGN")) {
                    if (activity.dialog == null) {
                        Toast.makeText(activity.context, error, Toast.LENGTH_SHORT).show()
                        // The toast shows the message, and onErrorRequest also gets it, so the
                        // user may see it twice.
                        activity.onErrorRequest(event.error)
                        (activity.findViewById<View>(R.id.loaderDialog) as RelativeLayout).visibility = View.GONE
                        return
                    }
                    (activity.dialog!!.findViewById<View>(R.id.loadingGray) as RelativeLayout).visibility = View.GONE
                    (activity.dialog!!.findViewById<View>(R.id.loadingSmsCheck) as RelativeLayout).visibility = View.GONE
                    // Clears the activity's not-error flag while the code is shown as wrong;
                    // WaitingSmsTimerStarter sets the flag to true again.
                    activity.setNotError(false)
                    (activity.dialog!!.findViewById<View>(R.id.symbolCode) as EditText).setTextColor(Color.parseColor("#E64646"))
                    activity.dialog!!.findViewById<View>(R.id.v1).setBackgroundColor(Color.parseColor("#E64646"))
                    activity.dialog!!.findViewById<View>(R.id.v2).setBackgroundColor(Color.parseColor("#E64646"))
                    activity.dialog!!.findViewById<View>(R.id.v3).setBackgroundColor(Color.parseColor("#E64646"))
                    activity.dialog!!.findViewById<View>(R.id.v4).setBackgroundColor(Color.parseColor("#E64646"))
                    activity.dialog!!.findViewById<View>(R.id.v5).setBackgroundColor(Color.parseColor("#E64646"))
                    activity.dialog!!.findViewById<View>(R.id.v6).setBackgroundColor(Color.parseColor("#E64646"))
                    // Handler() with no arguments binds to the calling thread's Looper, so run()
                    // must execute on a thread that has one, such as the UI thread.
                    val animation = AnimationUtils.loadAnimation(
                        activity.context,
                        R.anim.translate_sms_code
                    )
                    // Reset the code input to its normal look once the shake animation is over
                    Handler().postDelayed({
                        // The input is looked up again through activity.dialog, so the reset acts
                        // on whichever dialog is current 400 ms later.
                        activity.dialog!!.findViewById<EditText>(R.id.symbolCode).setText("")
                        activity.dialog!!.findViewById<EditText>(R.id.symbolCode).setTextColor(Color.parseColor("#222222"))
                        activity.dialog!!.findViewById<View>(R.id.v1).setBackgroundColor(Color.parseColor("#222222"))
                        activity.dialog!!.findViewById<View>(R.id.v2).setBackgroundColor(Color.parseColor("#222222"))
                        activity.dialog!!.findViewById<View>(R.id.v3).setBackgroundColor(Color.parseColor("#222222"))
                        activity.dialog!!.findViewById<View>(R.id.v4).setBackgroundColor(Color.parseColor("#222222"))
                        activity.dialog!!.findViewById<View>(R.id.v5).setBackgroundColor(Color.parseColor("#222222"))
                        activity.dialog!!.findViewById<View>(R.id.v6).setBackgroundColor(Color.parseColor("#222222"))
                    }, 400)
                    // The reset is scheduled before the animation starts, and both are timed from
                    // this moment.
                    activity.dialog!!.findViewById<RelativeLayout>(R.id.blockKeySms).startAnimation(animation)
                }
            }
        }
    }
}
