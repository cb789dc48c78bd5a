/*
 * Forwards analytics to AppMetrica and Firebase Analytics through static companion methods on a
 * class that cannot be instantiated. activate configures both backends and must run first. Plain
 * events go to both backends, category metrics go only to AppMetrica, and the user id and errors
 * go only to Firebase.
 */
package ru.zenrara.mobile.main.utils

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.json.JSONObject
import java.io.CharArrayWriter
import java.io.PrintWriter

class PikAnalytics private constructor() {

    companion object {

        private const val APP_METRICA_API_KEY = "YOUR_APP_METRICA_API_KEY"
        /**
         * Stays unset until activate runs. Calling sendEvent or setId before then throws
         * UninitializedPropertyAccessException, while both sendError overloads catch it and only
         * print it.
         */
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        fun activate(app: Application, ctx: Context) {
            val config = YandexMetricaConfig.newConfigBuilder(APP_METRICA_API_KEY).withLogs().build()
            YandexMetrica.activate(ctx, config)
            YandexMetrica.enableActivityAutoTracking(app)
            firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
        }

        @JvmStatic
        fun sendEvent(event: EventAnalytics) {
            // The description reaches only AppMetrica; Firebase gets the code with an empty
            // Bundle.
            YandexMetrica.reportEvent(event.code, event.description)
            firebaseAnalytics.logEvent(event.code, Bundle())
        }

        @JvmStatic
        fun sendMetrica(event:String, description:String){
            // The description is wrapped in a one-key JSON object string, the form AppMetrica
            // accepts as event parameters.
            YandexMetrica.reportEvent(event, JSONObject().put("Категория", description).toString())
        }

        @JvmStatic
        fun setId(guid: String) {
            firebaseAnalytics.setUserId(guid)
        }

        @JvmStatic
        fun sendError(event: EventAnalytics, e: Exception) {
            // The full stack trace is written to memory and sent as the error parameter. Closing
            // the PrintWriter flushes it before toString reads the buffer.
            val w = CharArrayWriter()
            val writer = PrintWriter(w)
            e.printStackTrace(writer)
            writer.close()
            val locationStacktrace = w.toString()
            val bundle = Bundle()
            bundle.putString("error", locationStacktrace)
            // A failure while logging is printed and not rethrown to the caller.
            try {
                firebaseAnalytics.logEvent(event.code, bundle)
            } catch(t: Exception) {
                t.printStackTrace()
            }
        }


        @JvmStatic
        fun sendError(event: EventAnalytics, errorText: String) {
            val bundle = Bundle()
            bundle.putString("error", errorText)
            try {
                firebaseAnalytics.logEvent(event.code, bundle)
            } catch (t: Exception) {
                t.printStackTrace()

            }
        }

    }

}
