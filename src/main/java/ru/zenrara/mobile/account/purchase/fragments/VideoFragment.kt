/*
 * Manages one video meeting with a sales manager: it checks the favourites list, loads the user's
 * current appointment from the server, and shows one of three panels (schedule, booked appointment
 * or cancellation). AsyncTask inner classes make blocking OkHttp calls in doInBackground and write
 * the results into the fragment's lateinit fields; their onPostExecute callbacks then read those
 * fields on the main thread to switch panels. Loading the schedule depends on officeId, so
 * LoadAppointment must finish first, and it starts LoadShedule itself. A time picked in the
 * activity's dialog comes back through setTime, which creates, re-creates or moves the booking.
 * Missing server values are held as the string "null".
 */
package ru.zenrara.mobile.account.purchase.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import java.io.IOException
import java.net.URL

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.Date
import ru.zenrara.mobile.retrofit.models.Time

class VideoFragment : PikFragment() {

    override val layout = R.layout.video_meeting_fragment

    /**
     * Both are injected lazily by Koin: session supplies the user token and api the favourites
     * request.
     */
    val session: AccountSettings by inject()
    val api: PikRequests by inject()

    /**
     * Set by LoadAppointment and read by LoadShedule, SetAppointment and ResetAppointment, so
     * those tasks rely on an earlier appointment load.
     */
    lateinit var officeId: String
    lateinit var token: String
    /**
     * Holds "null" while no booking exists; setTime and LoadAppointment.onPostExecute branch on
     * that value.
     */
    lateinit var appointmentId: String

    lateinit var date: String
    lateinit var time: String
    /**
     * A value other than "null" means the server cancelled the meeting, and the cancellation panel
     * takes priority over the others.
     */
    lateinit var cancelDate: String
    lateinit var meetingUrl: String
    /**
     * Stays false until the server says otherwise, so a failed appointment load leads to the
     * forbidden state.
     */
    var isBookingAvailable: Boolean = false
    /**
     * Copied from PurchaseActivity and sent as tz on every request this fragment makes.
     */
    lateinit var timeZone: String

    /**
     * The date and time chosen in the dialog; only setTime assigns them, and they are sent by
     * SetAppointment and ResetAppointment.
     */
    lateinit var newDate: String
    lateinit var newTime: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // token and timeZone must be set before any task starts, because every request reads them.
        this.token = session.userToken
        this.timeZone = (activity as PurchaseActivity).timeZone

        // The favourites are fetched only when the local list is empty; a non-empty local list
        // goes straight to loading the appointment.
        if (PikApplication.favorites.flats.size == 0 && api != null) {
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.VISIBLE

            val disposable = api.getFavourite()
                .subscribe({ items ->
                    if (items.isEmpty()) {
                        // With no favourites the appointment is never loaded, so the fields it
                        // fills stay unset.
                        showForbidden()
                        showScheduleLayout()
                    } else {
                        LoadAppointment().execute()
                    }
                }, { error -> onErrorRequest(error.message) })

            doRequest(disposable)
        } else {
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.VISIBLE
            LoadAppointment().execute()
        }

        // Opens HomeActivity and finishes the purchase activity, so Back does not return here.
        requireView().findViewById<Button>(R.id.toProjects).setOnClickListener {

            (activity as PurchaseActivity).startActivity(
                Intent(
                    activity as Context,
                    HomeActivity::class.java
                )
            )
            activity?.finish()
        }

        // Each scheduling button registers this fragment with the activity so the time dialog can
        // later call setTime on it.
        requireView().findViewById<Button>(R.id.schedule).setOnClickListener {
            (activity as PurchaseActivity).videoFragment = this
            (activity as PurchaseActivity).showDialog(PurchaseActivity.DIALOG_TIME)
        }

        requireView().findViewById<Button>(R.id.reschedule).setOnClickListener {
            (activity as PurchaseActivity).videoFragment = this
            (activity as PurchaseActivity).showDialog(PurchaseActivity.DIALOG_TIME)
        }

        requireView().findViewById<Button>(R.id.toMeeting).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(meetingUrl))
            startActivity(intent)
        }

        // Both delete icons start the same DeleteAppointment task and show the spinner until it
        // finishes.
        requireView().findViewById<ImageView>(R.id.delete).setOnClickListener {
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.VISIBLE
            DeleteAppointment().execute()
        }

        requireView().findViewById<ImageView>(R.id.delete2).setOnClickListener {
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.VISIBLE
            DeleteAppointment().execute()
        }

        requireView().findViewById<Button>(R.id.reschedule2).setOnClickListener {
            (activity as PurchaseActivity).videoFragment = this
            (activity as PurchaseActivity).showDialog(PurchaseActivity.DIALOG_TIME)
        }
    }

    fun showForbidden() {
        // The appointment_layout lookup checks that this fragment's layout is inflated before its
        // views are changed.
        if (requireView().findViewById<RelativeLayout?>(R.id.appointment_layout) != null) {
            requireView().findViewById<TextView>(R.id.desc).setText("Для записи на консультацию с менеджером продаж добавьте интересующие объекты в избранное")
            // Swaps the schedule button for the toProjects button, so the user is sent to add
            // objects rather than book.
            requireView().findViewById<Button>(R.id.schedule).visibility = View.GONE
            requireView().findViewById<Button>(R.id.toProjects).visibility = View.VISIBLE
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.GONE
        }
    }

    /**
     * Picks the request from the current state: appointmentId "null" creates a new booking through
     * SetAppointment; a booking whose cancelDate is anything but "null" also goes through
     * SetAppointment, so it is replaced rather than moved; only a live booking is moved through
     * ResetAppointment, which sends its appointmentId.
     */
    fun setTime( date: String, time: String) {
        this.newDate = date
        this.newTime = time

        if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
            View.VISIBLE

        // "null" marks a missing appointment or cancellation
        if (this.appointmentId == "null") {
            SetAppointment().execute()
        } else if (this.cancelDate != "null") {
            SetAppointment().execute()
        } else {
            ResetAppointment().execute()
        }
    }

    /**
     * Shows only the appointment panel, with its text built from the date and time strings last
     * stored by a task.
     */
    fun showAppointmentLayout() {
        if (requireView().findViewById<RelativeLayout?>(R.id.appointment_layout) != null) {
            requireView().findViewById<RelativeLayout>(R.id.schedule_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.cancellation_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.appointment_layout).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.metteing_desc).text =
                "Видеовстреча $date в $time"
        }
    }

    /**
     * Exactly one of the three panels is left visible by this method and the two others.
     */
    fun showScheduleLayout() {
        if (requireView().findViewById<RelativeLayout?>(R.id.appointment_layout) != null) {
            requireView().findViewById<RelativeLayout>(R.id.appointment_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.cancellation_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.schedule_layout).visibility = View.VISIBLE
        }
    }

    fun showCancellationLayout() {
        if (requireView().findViewById<RelativeLayout?>(R.id.appointment_layout) != null) {
            requireView().findViewById<RelativeLayout>(R.id.schedule_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.appointment_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.cancellation_layout).visibility =
                View.VISIBLE

            // Html.fromHtml renders the bold tags around the cancelled meeting's date and time.
            requireView().findViewById<TextView>(R.id.cancel_desc).text =
                Html.fromHtml("Онлайн — встреча на <b>$date в $time</b> автоматически отменена, т.к. мы не получили вашего подтверждения")
        }
    }

    /**
     * Fetches the bookable slots for officeId in the user's time zone and stores them in
     * PurchaseActivity.dates, where the time dialog can read them.
     */
    inner class LoadShedule : AsyncTask<Void, Void, ArrayList<Any>>() {

        protected override fun doInBackground(vararg arg: Void): ArrayList<Any>? {

            try {
                val dates = ArrayList<Date>()

                // officeId and tz go in the query string because this request is a GET with no
                // body.
                val url =
                    URL("https://api.vendor.example/v1/office/video-appointment?officeId=${officeId}&tz=${timeZone}")
                val client = OkHttpClient()

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("token", token)
                    .get()
                    .build()

                client.newCall(request).execute().use { response ->

                    if (!response.isSuccessful) throw IOException("Unexpected code $response")

                    if (response.body() != null) {
                        // The response body is read as a string only once, then parsed.
                        val dateResp = JSONObject(response.body()?.string())

                        // A missing "dates" or "time" key throws a JSONException, which ends in
                        // the catch below and leaves the activity's dates unchanged.
                        val datesArray = dateResp.getJSONArray("dates")
                        if (datesArray != null)
                            for (i in 0 until datesArray.length()) {
                                val obj = datesArray.getJSONObject(i)
                                val timesArray = obj.getJSONArray("time")
                                val times = ArrayList<Time>()

                                if (timesArray != null) {
                                    for (x in 0 until timesArray.length()) {
                                        val timeObj = timesArray.getJSONObject(x)
                                        times.add(
                                            Time(
                                                timeObj.getString("value"),
                                                timeObj.getInt("isAvailable")
                                            )
                                        )
                                    }
                                }
                                // Each Date pairs its date string with the slots parsed for it, in
                                // the order the server listed them.
                                dates.add(Date(obj.getString("date"), times))
                            }
                        (activity as PurchaseActivity).dates = dates
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; the dialog then keeps whatever dates it had before.
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: ArrayList<Any>?) {
            // The fragment's view may be gone when the task ends, so the UI is not touched then.
            if (view == null) return
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.GONE
        }
    }

    /**
     * Posts only the time zone and reads back the user's current appointment state, filling every
     * appointment field.
     */
    inner class LoadAppointment : AsyncTask<String, Void, ArrayList<Any>>() {

        protected override fun doInBackground(vararg arg: String): ArrayList<Any>? {

            try {
                val url = URL("https://api.vendor.example/v1/office/video-appointment")
                val client = OkHttpClient()
                val json = JSONObject()
                json.put("tz", timeZone)

                val JSON = MediaType.parse("application/json; charset=utf-8")
                val body = RequestBody.create(JSON, json.toString())

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("token", token)
                    .post(body)
                    .build()

                client.newCall(request).execute().use { response ->

                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    if (response.body() != null) {
                        val jsonResp = JSONObject(response.body()?.string())
                        // Fields are assigned one by one, so if a later key is missing, the
                        // earlier ones keep their new values and only the unset ones get "null" in
                        // the catch.
                        officeId = jsonResp.getString("officeId")
                        appointmentId = jsonResp.getString("appointmentId")
                        meetingUrl = jsonResp.getString("meetingUrl")
                        date = jsonResp.getString("date")
                        time = jsonResp.getString("time")
                        isBookingAvailable = jsonResp.getBoolean("isBookingAvailable")
                        cancelDate = jsonResp.getString("cancellationDate")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only fields never set before fall back to "null", so after a failed reload the
                // values from an earlier successful load remain.
                if (!::officeId.isInitialized) officeId = "null"
                if (!::appointmentId.isInitialized) appointmentId = "null"
                if (!::meetingUrl.isInitialized) meetingUrl = "null"
                if (!::date.isInitialized) date = "null"
                if (!::time.isInitialized) time = "null"
                if (!::cancelDate.isInitialized) cancelDate = "null"
            }
            return null
        }

        override fun onPostExecute(result: ArrayList<Any>?) {
            if (view == null) return
            // The schedule is loaded only now, once officeId has been set, and its onPostExecute
            // hides the spinner.
            LoadShedule().execute()
            // Cancellation wins first; a booking is shown only if booking is allowed too. For
            // example, appointmentId "A1", isBookingAvailable false and cancelDate "null" fall to
            // the else branch, which shows the forbidden text over the schedule panel.
            if (cancelDate != "null") {
                showCancellationLayout()
            } else if (appointmentId != "null" && isBookingAvailable) {
                showAppointmentLayout()
            } else {
                if (!isBookingAvailable) showForbidden()
                showScheduleLayout()
            }
        }
    }

    /**
     * Creates a booking with a PUT that carries no appointmentId and reports success as a Boolean.
     */
    inner class SetAppointment : AsyncTask<String, Void, Boolean>() {

        protected override fun doInBackground(vararg arg: String): Boolean? {

            try {
                val url = URL("https://api.vendor.example/v1/office/video-appointment")
                val client = OkHttpClient()
                val json = JSONObject()
                json.put("date", newDate)
                json.put("time", newTime)
                json.put("officeId", officeId)
                json.put("tz", timeZone)

                val JSON = MediaType.parse("application/json; charset=utf-8")
                val body = RequestBody.create(JSON, json.toString())

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("token", token)
                    .put(body)
                    .build()

                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    if (response.body() != null) {
                        val jsonResp = JSONObject(response.body()?.string())
                        appointmentId = jsonResp.getString("appointmentId")
                        // Clearing cancelDate sends the next setTime call to ResetAppointment,
                        // which moves this new booking.
                        cancelDate = "null"
                        meetingUrl = jsonResp.getString("meetingUrl")
                        date = jsonResp.getString("date")
                        time = jsonResp.getString("time")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A false result makes onPostExecute show the schedule panel again.
                return false
            }
            return true
        }

        override fun onPostExecute(result: Boolean) {
            if (view == null) return
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.GONE
            if (result) showAppointmentLayout()
            else showScheduleLayout()
        }
    }

    /**
     * Moves an existing booking with a PUT that includes appointmentId, then stores the date, time
     * and link the server returns.
     */
    inner class ResetAppointment : AsyncTask<String, Void, ArrayList<Any>>() {

        protected override fun doInBackground(vararg arg: String): ArrayList<Any>? {

            try {
                val url = URL("https://api.vendor.example/v1/office/video-appointment")
                val client = OkHttpClient()

                val json = JSONObject()
                json.put("date", newDate)
                json.put("time", newTime)
                json.put("officeId", officeId)
                json.put("appointmentId", appointmentId)
                json.put("tz", timeZone)

                val JSON = MediaType.parse("application/json; charset=utf-8")
                val body = RequestBody.create(JSON, json.toString())

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("token", token)
                    .put(body)
                    .build()

                client.newCall(request).execute().use { response ->

                    if (!response.isSuccessful) throw IOException("Unexpected code $response")

                    if (response.body() != null) {
                        val jsonResp = JSONObject(response.body()?.string())
                        appointmentId = jsonResp.getString("appointmentId")
                        date = jsonResp.getString("date")
                        time = jsonResp.getString("time")
                        meetingUrl = jsonResp.getString("meetingUrl")
                    }
                }
            } catch (e: Exception) {
                // On failure the fields keep their previous values.
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: ArrayList<Any>?) {
            if (view == null) return
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.GONE
            // The appointment panel is shown whether or not the request succeeded, using whatever
            // date and time are stored.
            showAppointmentLayout()
        }
    }

    /**
     * Deletes the booking with a DELETE whose JSON body carries appointmentId.
     */
    inner class DeleteAppointment : AsyncTask<String, Void, ArrayList<Any>>() {

        protected override fun doInBackground(vararg arg: String): ArrayList<Any>? {

            try {
                val url = URL("https://api.vendor.example/v1/office/video-appointment")
                val client = OkHttpClient()

                val json = JSONObject()
                json.put("appointmentId", appointmentId)

                val JSON = MediaType.parse("application/json; charset=utf-8")
                val body = RequestBody.create(JSON, json.toString())

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("token", token)
                    .delete(body)
                    .build()

                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    if (response.body() != null) {
                        // Resetting these fields to "null" makes the next setTime call create a
                        // booking; cancelDate is left as it was.
                        appointmentId = "null"
                        meetingUrl = "null"
                        date = "null"
                        time = "null"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: ArrayList<Any>?) {
            if (view == null) return
            if (requireView().findViewById<RelativeLayout?>(R.id.progressbar) != null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility =
                View.GONE
            // The schedule panel is shown whether or not the deletion succeeded.
            showScheduleLayout()
        }
    }
}
