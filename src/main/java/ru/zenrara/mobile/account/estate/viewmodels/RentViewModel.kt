/*
 * Sends a rental request for the selected estate object and reports the outcome to the UI. The
 * repair and furniture choices live in the SavedStateHandle. The public requestRent reads them on
 * the caller's thread and runs the private HTTP call on the IO scheduler. It then switches back to
 * the main thread to update progressState and the returned LiveData. Pending work is held in
 * compositeDisposable until the ViewModel is cleared.
 */
package ru.zenrara.mobile.account.estate.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.retrofit.PikRequests

class RentViewModel(
    private val state: SavedStateHandle,
    private val api: PikRequests
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val progressState = MutableLiveData<Boolean>()

    /**
     * Kept in SavedStateHandle so the choice survives recreation; reads false until it is set.
     */
    var haveRepair: Boolean
        get() = state.get<Boolean>("haveRepair") ?: false
        set(value) = state.set("haveRepair", value)

    var haveFurniture: Boolean
        get() = state.get<Boolean>("haveFurniture") ?: false
        set(value) = state.set("haveFurniture", value)

    /**
     * Must be called on the main thread, because it sets progressState.value directly. Each call
     * returns a new LiveData that receives Unit only when the answer is non-empty. An empty answer
     * only clears progress, so the caller never sees a value for a failed request.
     */
    fun requestRent(): LiveData<Unit> {
        // Both flags are copied before the background work starts, so later UI changes don't alter
        // a request already in flight.
        val localHaveRepair = haveRepair
        val localHaveFurniture = haveFurniture
        val result = MutableLiveData<Unit>()
        progressState.value = true
        compositeDisposable.add(Single.fromCallable {
            requestRent(
                localHaveRepair, localHaveFurniture
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { answer ->
                    if (answer.isNotEmpty()) result.value = Unit
                    progressState.value = false
                }, { error ->
                    onErrorRequest(error.message)
                    progressState.value = false
                })
        )
        return result
    }


    /**
     * Returns the response body on HTTP 200, or "200" when that body is empty. Any other status or
     * an exception gives an empty string; for example, a 500 yields "" and the caller emits
     * nothing.
     */
    private fun requestRent(
        haveRepair: Boolean,
        haveFurniture: Boolean
    ): String {

        var res = ""

        try {
            val url = URL("https://api.rental.example//v1/opportunity/rental")
            val connection = url.openConnection() as HttpURLConnection
            val jsonObject = JSONObject()
            connection.requestMethod = "POST"
            connection.setRequestProperty("token", AccountActivity.token)
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty(
                "User-Agent",
                (System.getProperty("http.agent") ?: "") + " AndroidPikApp Version=9.12"
            )
            connection.doOutput = true
            connection.doInput = true
            // A non-numeric id throws NumberFormatException, which the catch below turns into an
            // empty result.
            val id = Integer.parseInt(EstateCardActivity.id_select)
            // Drops the first character of the stored phone, so a 12-character value is sent as 11
            // characters.
            val phone = AccountActivity.phone.substring(1, AccountActivity.phone.length)
            jsonObject.put("opportunity_id", id)
            jsonObject.put("repair", haveRepair)
            jsonObject.put("furniture", haveFurniture)
            jsonObject.put("phone", phone)
            val outputStream = DataOutputStream(connection.outputStream)
            outputStream.writeBytes(jsonObject.toString())
            outputStream.flush()
            outputStream.close()
            if (connection.responseCode != 200) {
                // The error body is drained but an empty result is returned
                val br =
                    BufferedReader(InputStreamReader(connection.errorStream))
                val strCurrentLine = StringBuilder()
                var strCurrentLine2 = br.readLine()
                while (strCurrentLine2 != null) {
                    strCurrentLine.append(strCurrentLine2 + "\n")
                    strCurrentLine2 = br.readLine()
                }
                return res
            }
            val responseOutput = StringBuffer()
            val `is` = connection.inputStream
            val br = BufferedReader(InputStreamReader(`is`))
            // readLine strips line breaks, so the lines are joined without separators.
            var line = br.readLine()
            while (line != null) {
                responseOutput.append(line)
                line = br.readLine()
            }
            res = responseOutput.toString()
            // An empty successful body still counts as success
            return if (res.isEmpty()) "200" else res
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return res
    }

    private fun onErrorRequest(message: String?) {
        Log.d("grino", "$this : $message")
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending callbacks from touching LiveData after the ViewModel is gone.
        compositeDisposable.dispose()
    }
}
